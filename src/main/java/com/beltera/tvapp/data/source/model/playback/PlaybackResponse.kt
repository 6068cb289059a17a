/*
 * Top-level playback response that Gson builds from JSON. It groups the lock, resume points,
 * precision, license, metrics and media models, each under its own key.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default and all are nullable. Any key missing from the JSON therefore comes
 * back null, and callers must null-check each part.
 */
data class PlaybackResponse(
    @SerializedName("AnalyticsSessionId")
    val analyticsSessionId: String?,
    @SerializedName("Asset")
    val asset: AssetModel?,
    @SerializedName("Media")
    val media: Media?,
    @SerializedName("PlaybackDetails")
    val playbackDetails: List<PlaybackDetails>?,
    @SerializedName("PlaybackLock")
    val playbackLock: PlaybackLock?,
    @SerializedName("ResumePoints")
    val resumePoints: ResumePoints?,
    @SerializedName("PlaybackPrecision")
    val playbackPrecision: PlaybackPrecision?,
    @SerializedName("Metrics")
    val metrics: Metrics?,
    @SerializedName("ViewerPPID")
    val viewerPPID: String?,
    @SerializedName("License")
    val license: LicenseModel?,
    @SerializedName("AudioLangs")
    val audioLangs: List<String>?
)
