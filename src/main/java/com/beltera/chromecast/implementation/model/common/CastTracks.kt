/*
 * Groups the caption and audio track lists, either of which may be null.
 */
package com.beltera.chromecast.implementation.model.common

import com.google.gson.annotations.SerializedName

data class CastTracks(
    @SerializedName("captionTracks") val captionTracks: List<CaptionCastTrack>?,
    @SerializedName("audioTracks") val audioTracks: List<AudioCastTrack>?
)
