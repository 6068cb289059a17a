package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import javax.inject.Inject

/**
 * Overrides the default current position of the [ProgressCalculatorDelegate]
 * so that it is reported relative to the current period instead of the window.
 */
class LinearProgressCalculator @Inject constructor() : ProgressCalculatorDelegate {

    /**
     * Subtracts the current period's offset inside the window. Example: position 90,000 with
     * period offset 60,000 reports 30,000. An empty timeline returns the raw position.
     */
    override fun getCurrentPosition(spec: StreamSpecification, player: ExoPlayer): Long {
        val currentPlayerPosition = player.currentPosition
        val timeline = player.currentTimeline
        return if (!timeline.isEmpty) {
            val period = player.currentPeriodIndex
            currentPlayerPosition - timeline.getPeriod(period, Timeline.Period()).positionInWindowMs
        } else {
            currentPlayerPosition
        }
    }
}
