/*
 * Returns the user's tier entitlement set ids as one string, or null.
 */
package com.beltera.session.api.token

interface  GetUserTierEntitlementSetIdsUseCase{

    fun execute(): String?
}
