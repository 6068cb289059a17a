/*
 * Checks purchase state for lists of entitlements, sending add-on checks to AddonEntitlementApi
 * and offer checks to TieredPricingApi.
 */
package com.beltera.tvapp.data.homeofsport

import com.beltera.ppv.AddonEntitlementApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tvapp.truedomain.homeofsport.EntitlementsCheckerApi

import javax.inject.Inject

class EntitlementsCheckerService @Inject constructor(
    private val addonEntitlementApi: AddonEntitlementApi,
    private val tieredPricingApi: TieredPricingApi,
) : EntitlementsCheckerApi {

    /**
     * An add-on counts as purchased if either the individual entitlements or the entitlement sets
     * pass the check; the set check runs only when the first returns false, because ||
     * short-circuits.
     */
    override fun isAddonPurchased(entitlements: List<String>, forPpv: Boolean): Boolean {
        return addonEntitlementApi.areEntitlementsPurchased(entitlements, forPpv) ||
            addonEntitlementApi.areEntitlementSetsPurchased(entitlements, forPpv)
    }

    override fun isOfferPurchased(entitlements: List<String>): Boolean =
        tieredPricingApi.areEntitlementsPurchased(entitlements)
}
