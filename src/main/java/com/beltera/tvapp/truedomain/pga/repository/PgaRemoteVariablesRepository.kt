/*
 * Declares non-suspending getters for an optional PGA tag and entitlement id.
 */
package com.beltera.tvapp.truedomain.pga.repository

interface PgaRemoteVariablesRepository {

    fun getPgaContentfulTag(): String?
    fun getPgaEntitlementId(): String?
}
