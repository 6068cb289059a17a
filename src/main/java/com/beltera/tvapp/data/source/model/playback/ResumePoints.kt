/*
 * Resume data that PlaybackResponse holds under ResumePoints.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are absent.
 */
data class ResumePoints(
    @SerializedName("UpdateInterval")
    val updateInterval: Int?,
    @SerializedName("ResumeFrom")
    val resumeFrom: Long?
)
