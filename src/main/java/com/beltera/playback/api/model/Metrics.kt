/*
 * Gson model of a metrics switch and its Int interval.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class Metrics(
    @SerializedName("Enabled")
    val enabled: Boolean,
    @SerializedName("Interval")
    val interval: Int
)
