/*
 * Works out how far the player's current timeline window starts after the stream's specified start
 * time. The window start is read from the ExoPlayer timeline. The result is zero when either time
 * is missing or the difference is not positive.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import javax.inject.Inject

class DefaultProgressCalculator @Inject constructor() : ProgressCalculatorDelegate {
    override fun getStreamOffsetDelta(spec: StreamSpecification, player: ExoPlayer): Long {
        // For example, a window start of 1,000,500 and a start timestamp of 1,000,000 give 500,
        // while swapping them gives 0.
        val windowStartLogicalDate = getWindowStartTimeMs(player)
        val startTimeTimestamp = spec.startTimeTimestamp

        return if (windowStartLogicalDate != null && startTimeTimestamp != null) {
            // Only a positive delta is used, anything else means no offset
            (windowStartLogicalDate - startTimeTimestamp).takeIf { it > 0 } ?: 0L
        } else {
            0L
        }
    }

    @Suppress("MagicNumber")
    fun getWindowStartTimeMs(player: ExoPlayer): Long? =
        player.currentTimeline.let { timeline ->
            if (timeline.windowCount > 0) {
                timeline
                    .getWindow(
                        player.currentMediaItemIndex,
                        Timeline.Window(),
                    )
                    .windowStartTimeMs
                    .takeUnless { it == C.TIME_UNSET || it == Long.MIN_VALUE }
            } else {
                null
            }
        }
}
