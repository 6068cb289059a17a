/*
 * Holds the product id, product type, purchase token and package name, which Gson reads and writes
 * under capitalised JSON keys.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

data class PurchaseNestedData(
        @SerializedName("ProductId")
        val productId: String,
        @SerializedName("ProductType")
        val productType: String,
        @SerializedName("PurchaseToken")
        val purchaseToken: String,
        @SerializedName("PackageName")
        val packageName: String)
