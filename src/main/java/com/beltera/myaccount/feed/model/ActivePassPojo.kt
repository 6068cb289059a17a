/*
 * Gson model of a pass's price, billing period and term. Every field is nullable, so a missing key
 * becomes null.
 */
package com.beltera.myaccount.feed.model

import com.google.gson.annotations.SerializedName

data class ActivePassPojo(
    @SerializedName("currency")
    val currency: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("period")
    val period: String?,

    @SerializedName("subscriptionTerm")
    val subscriptionTerm: String?
)
