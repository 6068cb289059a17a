/*
 * Gson response model for an offers lookup: capitalised JSON keys map to the offer, addon and
 * entitlement lists and to optional free-trial and discount ineligibility reasons.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

data class OffersResponse(
    @SerializedName("Offers") val offerPojos: List<OfferPojo>,
    @SerializedName("FreeTrialIneligibilityReason") val freeTrialIneligibilityReason: String?,
    @SerializedName("DiscountIneligibilityReason") val discountIneligibilityReason: String?,
    @SerializedName("Addons") val addonPojos: List<AddonPojo>?,
    @SerializedName("Entitlements") val entitlements: List<EntitlementPojo>?)
