/*
 * Gson-serialized sender message pairing a type string with an audio track under the data key;
 * both fields may be null.
 */
package com.beltera.chromecast.implementation.model.sender

import com.beltera.chromecast.implementation.model.common.AudioCastTrack
import com.google.gson.annotations.SerializedName

internal data class SetActiveAudioMessage(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: AudioCastTrack?
)
