/*
 * Holds the three float timing values of a time-changed payload, and Gson leaves any absent key
 * null.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class CurrentTimeChangedData(
    @SerializedName("currentDisplayTime")
    val currentDisplayTime: Float?,
    @SerializedName("endDisplayTime")
    val endDisplayTime: Float?,
    @SerializedName("timeOffset")
    val timeOffset: Float?
)
