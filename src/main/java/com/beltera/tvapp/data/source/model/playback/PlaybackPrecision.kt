/*
 * Precision settings that Gson reads from the response and nests inside PlaybackResponse.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin creates a no-arg constructor. Gson uses it, and missing
 * keys keep an empty list, false or 30.
 */
data class PlaybackPrecision(
    @SerializedName("Cdns")
    val cdns: List<String> = emptyList<String>(),
    @SerializedName("Refreshable")
    val refreshable: Boolean = false,
    @SerializedName("MinRefreshInterval")
    val refreshInterval: Int = 30
)
