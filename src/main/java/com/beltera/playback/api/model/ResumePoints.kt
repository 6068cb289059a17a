/*
 * Holds a mutable, nullable update interval and resume-from position for resuming playback.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class ResumePoints(
        @SerializedName("UpdateInterval") var updateInterval: Int?,
        @SerializedName("ResumeFrom") var resumeFrom: Long?
)
