/*
 * Defines the closed set of events a player reports: a request to prepare media with its stream
 * specification, five state signals that carry no data, and a snapshot of progress and live-window
 * timing.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification

sealed class PlayerEvent {
    data class PrepareMedia(val streamSpecification: StreamSpecification) : PlayerEvent()

    object Buffering : PlayerEvent()

    object Playing : PlayerEvent()

    object Paused : PlayerEvent()

    object Idle : PlayerEvent()

    object Ended : PlayerEvent()

    data class ProgressUpdate(
        val durationMs: Long,
        val bufferedPositionMs: Long,
        val positionMs: Long,
        val isInLiveRange: Boolean,
        val streamOffset: Long,
        val windowStartTimeMs: Long,
        val liveEdgeOffset: Long,
    ) : PlayerEvent()
}
