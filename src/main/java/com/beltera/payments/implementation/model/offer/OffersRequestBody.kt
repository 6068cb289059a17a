/*
 * Builds the JSON body of an offers request, which Gson writes under PascalCase keys. The body
 * describes the client's platform, manufacturer and billing country, and which instalment, weekly,
 * one-time and bundle offer types it supports.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

/**
 * promoLandingPageId and version default to empty strings, so callers may skip them but they are
 * still sent. The Boolean support flags have no defaults and must always be given, and
 * promotionalOfferDetails is written under the key Promo.
 */
data class OffersRequestBody(
    @SerializedName("Platform")
    val platform: String,
    @SerializedName("Manufacturer")
    val manufacturer: String,
    @SerializedName("BillingCountry")
    val billingCountry: String,
    @SerializedName("PromoLandingPageId")
    val promoLandingPageId: String = "",
    @SerializedName("Version")
    val version: String = "",
    @SerializedName("IsTiering")
    val isTiering: Boolean,
    @SerializedName("IsTppInstalmentsSupported")
    val isTppInstalmentsSupported: Boolean,
    @SerializedName("IsTppWeeklySupported")
    val isTppWeeklySupported: Boolean,
    @SerializedName("ExternalSourceSystemUserId")
    val externalSourceSystemUserId: String?,
    @SerializedName("ExternalSourceSystem")
    val externalSourceSystem: String?,
    @SerializedName("ProductGroup")
    val productGroup: String?,
    @SerializedName("Promo")
    val promotionalOfferDetails: PromotionalOfferDetails?,
    @SerializedName("IncludeBundleOffers")
    val includeBundleOffers: Boolean,
    @SerializedName("IsTppOneTimeSupported")
    val isTppOneTimeSupported: Boolean
)
