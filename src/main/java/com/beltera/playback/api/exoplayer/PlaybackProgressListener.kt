/*
 * Callback contract that receives the player's position, duration, window start and live-range
 * figures.
 */
package com.beltera.playback.api.exoplayer

interface PlaybackProgressListener {

    fun progressUpdate(
        currentPositionTimeMs: Long,
        durationTimeMs: Long,
        windowStartTimeMs: Long,
        inLiveRange: Boolean,
        liveEdgeOffset: Long
    )

}
