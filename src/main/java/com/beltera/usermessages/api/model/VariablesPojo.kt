/*
 * Gson model of a message's offer, billing and promotion variables, plus a username and a string
 * map under abTestVariant, with annotations binding the snake_case JSON keys.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so there is no no-argument constructor and Gson sets the fields by
 * reflection without enforcing that skuId is non-null.
 */
data class VariablesPojo(
    @SerializedName("offer_id") var offerId: String?,
    @SerializedName("sku_id") var skuId: String,
    @SerializedName("promotional_offer_id") var promotionalOfferId: String?,
    @SerializedName("offer_renewal_date") var offerRenewalDate: String?,
    @SerializedName("offer_billing_date") var offerBillingDate: String?,
    @SerializedName("offer_billing_period") var offerBillingPeriod: String?,
    @SerializedName("promotional_offer_tag") var promotionalOfferTag: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("abTestVariant") var abTestVariant: HashMap<String, String>?,
)
