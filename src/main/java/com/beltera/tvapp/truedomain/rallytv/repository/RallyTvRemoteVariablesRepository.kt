/*
 * Exposes two remote values; each may be null, so callers handle absence.
 */
package com.beltera.tvapp.truedomain.rallytv.repository

interface RallyTvRemoteVariablesRepository {
    fun getRallyTvEntitlementId(): String?

    fun getRallyTvContentfulTag(): String?
}
