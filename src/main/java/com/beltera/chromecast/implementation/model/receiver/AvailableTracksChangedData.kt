/*
 * Groups the caption and audio track lists that arrive in one tracks-changed payload; either list
 * may be null.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class AvailableTracksChangedData(
    @SerializedName("captionTracks")
    val captionTracks: List<CaptionTrackData>?,
    @SerializedName("audioTracks")
    val audioTracks: List<AudioTrackData>?
)
