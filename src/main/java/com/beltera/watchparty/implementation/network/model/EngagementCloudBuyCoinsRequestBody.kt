/*
 * Gson request body carrying a product id and purchase token for buying coins.
 */
package com.beltera.watchparty.implementation.network.model

import com.google.gson.annotations.SerializedName

data class EngagementCloudBuyCoinsRequestBody (
    @SerializedName("productId")
    var productId: String,
    @SerializedName("purchaseToken")
    var purchaseToken: String,
)
