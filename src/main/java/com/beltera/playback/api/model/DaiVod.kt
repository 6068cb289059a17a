/*
 * Gson model of the video-on-demand DAI settings in a playback response; every field is nullable.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

/**
 * "DaiSr" fills suggestedBitrateRange and "Compliance" fills the property compilance.
 */
data class DaiVod(
    @SerializedName("VideoId")
    val videoId: String?,
    @SerializedName("ContentSourceId")
    val contentSourceId: String?,
    @SerializedName("DaiSr")
    val suggestedBitrateRange: String?,
    @SerializedName("Iu")
    val iu: String?,
    @SerializedName("KeyValues")
    val keyValues: KeyValues?,
    @SerializedName("Compliance")
    val compilance: List<String>?
)
