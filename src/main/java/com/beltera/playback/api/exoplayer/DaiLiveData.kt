/*
 * Carries the live ad-insertion fields; AdsData needs a non-blank event code.
 */
package com.beltera.playback.api.exoplayer

data class DaiLiveData(
        val liveStreamEventCode: String,
        val dlid: String?,
        val iu: String?,
        val homecompetitors: String?
)
