/*
 * Holds a customer key and gateway url, which Gson reads from capitalized JSON names.
 */
package com.beltera.startup.api.model

import com.google.gson.annotations.SerializedName

data class ConvivaData(
        @SerializedName("CustomerKey")
        val customerKey: String,
        @SerializedName("GatewayUrl")
        val gatewayUrl: String
)
