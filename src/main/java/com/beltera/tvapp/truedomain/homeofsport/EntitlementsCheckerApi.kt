/*
 * Declares checks of whether given entitlement strings include a purchased addon or offer.
 */
package com.beltera.tvapp.truedomain.homeofsport

interface EntitlementsCheckerApi {
    fun isAddonPurchased(entitlements: List<String>, forPpv: Boolean = true): Boolean
    fun isOfferPurchased(entitlements: List<String>): Boolean
}
