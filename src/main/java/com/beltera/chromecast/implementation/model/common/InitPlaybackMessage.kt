/*
 * Pairs a type string with an InitPlaybackData payload, both nullable.
 */
package com.beltera.chromecast.implementation.model.common

import com.google.gson.annotations.SerializedName

data class InitPlaybackMessage(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: InitPlaybackData?
)
