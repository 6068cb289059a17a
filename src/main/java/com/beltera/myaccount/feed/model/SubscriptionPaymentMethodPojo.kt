/*
 * Gson model pairing a payment method type with its details, both declared as non-null.
 */
package com.beltera.myaccount.feed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPaymentMethodPojo (
    @SerializedName("type")
    val type: String,

    @SerializedName("details")
    val details: PaymentMethodDetailsPojo
)
