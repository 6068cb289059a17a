/*
 * Gson-mapped wrapper pairing a signature string with the nested purchase details stored under
 * "Data".
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

data class PurchaseData(
        @SerializedName("Signature")
        val signature: String,
        @SerializedName("Data")
        val purchaseNestedData: PurchaseNestedData)
