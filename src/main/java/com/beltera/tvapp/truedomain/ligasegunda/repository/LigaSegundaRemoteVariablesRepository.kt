package com.beltera.tvapp.truedomain.ligasegunda.repository

/**
 * The entitlement ID is nullable, so callers have to handle an unset remote variable themselves.
 */
interface LigaSegundaRemoteVariablesRepository {

    /**
     * Gets the La Liga Hypermotion entitlement ID from the remote variables.
     */
    fun getLigaSegundaEntitlementId(): String?
}
