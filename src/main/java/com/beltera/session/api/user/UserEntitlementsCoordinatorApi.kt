package com.beltera.session.api.user

/**
 * The [UserEntitlementsCoordinatorApi] coordinates the actions to be taken whenever a user entitlements
 * related notification was received.
 */
interface UserEntitlementsCoordinatorApi {

    /**
     * Decides from the raw notification text whether a token renewal should follow.
     */
    fun shouldTriggerTokenRenewal(message: String): Boolean
}
