/*
 * Gson message whose data is a single Float, null when absent.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class RewindMessage(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: Float?
)
