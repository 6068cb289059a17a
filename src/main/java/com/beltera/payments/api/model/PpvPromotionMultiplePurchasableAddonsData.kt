/*
 * Holds a list of add-ons together with a single add-on discount ineligibility reason, and gives
 * the pair value equality, a matching hash and a readable string.
 */
package com.beltera.payments.api.model

class PpvPromotionMultiplePurchasableAddonsData(val addons: List<Addon>,
                                                val addonDiscountIneligibilityReason: AddonDiscountIneligibilityReason) {

    /**
     * Two instances are equal only when both the add-on lists, compared element by element in
     * order, and the ineligibility reasons are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PpvPromotionMultiplePurchasableAddonsData) return false

        if (addons != other.addons) return false
        if (addonDiscountIneligibilityReason != other.addonDiscountIneligibilityReason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addons.hashCode()
        result = 31 * result + addonDiscountIneligibilityReason.hashCode()
        return result
    }

    override fun toString(): String {
        return "PpvPromotionMultiplePurchasableAddonsData(addons=$addons, addonDiscountIneligibilityReason=$addonDiscountIneligibilityReason)"
    }
}
