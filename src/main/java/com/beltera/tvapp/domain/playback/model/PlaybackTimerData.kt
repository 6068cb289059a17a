/*
 * Pairs a playback position with a duration, both as Long values.
 */
package com.beltera.tvapp.domain.playback.model

data class PlaybackTimerData(
    val currentPosition: Long,
    val duration: Long
)
