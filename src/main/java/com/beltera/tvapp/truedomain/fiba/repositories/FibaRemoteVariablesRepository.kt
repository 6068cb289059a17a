/*
 * Exposes a remotely configured entitlement id and tag, and either of them may be null.
 */
package com.beltera.tvapp.truedomain.fiba.repositories

interface FibaRemoteVariablesRepository {
    fun getFibaEntitlementId(): String?
    fun getFibaContentfulTag(): String?
}
