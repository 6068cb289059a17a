/*
 * Pairs a defaulted playback-precision model with a nested Gson model whose fields are all
 * nullable.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults are an empty CDN list, no refresh, and an interval of 30.
 */
data class PlaybackPrecision(
    val cdns: List<String> = emptyList(),
    val refreshable: Boolean = false,
    val refreshInterval: Int = 30
) {
    /**
     * "MinRefreshInterval" maps to refreshInterval.
     */
    data class PlaybackPrecisionPojo(
        @SerializedName("Cdns")
        val cdns: List<String>?,
        @SerializedName("Refreshable")
        val refreshable: Boolean?,
        @SerializedName("MinRefreshInterval")
        val refreshInterval: Int?
    )
}
