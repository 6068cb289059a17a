/*
 * Playback start payload, mapped to and from JSON by Gson through each SerializedName key.
 */
package com.beltera.chromecast.implementation.model.common

import com.google.gson.annotations.SerializedName

/**
 * Only assetId and eventId are typed non-null; the chosen caption and audio tracks sit apart from
 * the full track lists.
 */
data class InitPlaybackData(
    @SerializedName("assetId") val assetId: String,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("resumePosition") val resumePosition: Double?,
    @SerializedName("captionTrack") val captionTrack: CaptionCastTrack?,
    @SerializedName("audioTrack") val audioTrack: AudioCastTrack?,
    @SerializedName("tracks") val tracks: CastTracks?,
    @SerializedName("youthProtectionPin") val youthProtectionPin: String?
)
