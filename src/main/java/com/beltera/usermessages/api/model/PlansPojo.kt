/*
 * Gson model for one offered plan; every field is a string, including price and billing period, so
 * the price is held as text rather than a number; each field is mutable and stays null when its
 * key is absent.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

data class PlansPojo(
    @SerializedName("planType")
    var planType: String? = null,
    @SerializedName("targetOfferId")
    var targetOfferId: String? = null,
    @SerializedName("planHeader")
    var planHeader: String? = null,
    @SerializedName("planConfirmHeader")
    var planConfirmHeader: String? = null,
    @SerializedName("planDescription")
    var planDescription: String? = null,
    @SerializedName("planDiscountTag")
    var planDiscountTag: String? = null,
    @SerializedName("planPrice")
    var planPrice: String? = null,
    @SerializedName("planPriceBillingPeriod")
    var planPriceBillingPeriod: String? = null,
    @SerializedName("planLegalText")
    var planLegalText: String? = null
)
