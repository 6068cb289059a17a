package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from JSON keys: "DaiDlid" fills dlid and "DaiSr" fills
 * suggestedBitrateRange.
 */
data class DaiLive(
    @SerializedName("DaiDlid")
    val dlid: String?,
    @SerializedName("LiveStreamEventCode")
    val liveStreamEventCode: String?,
    @SerializedName("DaiSr")
    val suggestedBitrateRange: String?,
    @SerializedName("Iu")
    val iu: String?,
    @SerializedName("KeyValues")
    val keyValues: KeyValues?
)
