/*
 * Gson model of payment details: provider, masked card number and card type. Any of these may be
 * absent.
 */
package com.beltera.myaccount.feed.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodDetailsPojo(
    @SerializedName("provider")
    val provider: String?,

    @SerializedName("creditCardMaskNumber")
    val creditCardMaskNumber: String?,

    @SerializedName("creditCardType")
    val creditCardType: String?
)
