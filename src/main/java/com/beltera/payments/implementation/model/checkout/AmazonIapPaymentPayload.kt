/*
 * Three private purchase-receipt strings, serialized by Gson under the capitalized JSON keys named
 * in @SerializedName.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

data class AmazonIapPaymentPayload(
    @SerializedName("AmazonUserId") private val amazonUserId: String,
    @SerializedName("ReceiptId") private val receiptId: String,
    @SerializedName("ProductType") private val productType: String
)
