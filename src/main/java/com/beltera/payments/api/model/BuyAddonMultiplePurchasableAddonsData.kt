/*
 * Holds purchasable add-on lists plus discount and deep-link context.
 */
package com.beltera.payments.api.model

data class BuyAddonMultiplePurchasableAddonsData(
    val regularAddons: List<Addon>,
    val acquisitionAddons: List<Addon>,
    val addonDiscountIneligibilityReason: AddonDiscountIneligibilityReason,
    val addonFromDeeplink: Addon?
) {
    /**
     * Built once at construction: regular add-ons first, duplicates kept.
     */
    val addons = regularAddons + acquisitionAddons
}
