/*
 * Carries the flags and labels that decide which TV playback controls appear; the pause-ad flag
 * defaults to false.
 */
package com.beltera.tvapp.domain.playback.model

data class TvPlaybackControlsState(
    val showLiveLabel: Boolean,
    val backToLive: Boolean,
    val showTimeStamp: Boolean,
    val liveButtonLabel: String,
    val showScrubBar: Boolean,
    val isLinear: Boolean,
    val hideControls: Boolean,
    val isPauseAdVisible: Boolean = false,
    val backToLiveLabel: String
)
