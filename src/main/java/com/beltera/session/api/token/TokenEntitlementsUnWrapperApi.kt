/*
 * Extends TokenEntitlementsApi with calls that reload entitlements from a user token or clear
 * them.
 */
package com.beltera.session.api.token

interface TokenEntitlementsUnWrapperApi : TokenEntitlementsApi{

    fun refreshUserEntitlements(userToken: String)

    fun clearUserEntitlements()
}
