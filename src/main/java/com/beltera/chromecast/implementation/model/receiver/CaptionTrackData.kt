/*
 * Gson maps one caption track object onto these fields, which use the same four keys as the audio
 * track model.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class CaptionTrackData(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("language")
    val language: String?
)
