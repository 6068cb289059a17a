/*
 * Declares the player events that feed playback analytics, with positions, durations and DVR
 * values passed as Long.
 */
package com.beltera.comscoreplaybackanalytics

interface PlaybackAnalyticsListener {
    fun onVideoEnabled(durationMs: Long, positionMs: Long, dvrWindowLength: Long): Boolean
    fun onPlay()
    fun onPause()
    fun onScrubStart(positionMs: Long)
    fun onScrubStop(positionMs: Long)
    fun onBufferingStarted()
    fun onBufferingCompleted()
    fun onLiveOffsetChanged(dvrWindowOffset: Long)
}
