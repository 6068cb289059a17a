/*
 * Gson-serialized sender message pairing a type string with a caption track under the data key;
 * either field may be null.
 */
package com.beltera.chromecast.implementation.model.sender

import com.beltera.chromecast.implementation.model.common.CaptionCastTrack
import com.google.gson.annotations.SerializedName

internal data class SetActiveTextTrackMessage(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: CaptionCastTrack?
)
