/*
 * Request sent to verify a gift code: Gson writes both private fields under "GiftCode" and
 * "GiftCodeType".
 */
package com.beltera.payments.api.model

import com.google.gson.annotations.SerializedName

data class GiftCodeVerifyRequestBody(
    @SerializedName("GiftCode")
    private val giftCode: String,
    @SerializedName("GiftCodeType")
    private val giftCodeType: String
)
