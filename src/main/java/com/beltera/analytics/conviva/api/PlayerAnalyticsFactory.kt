/*
 * Assembles PlayerAnalyticsInterface objects. Each one pairs a per-call player and tile provider
 * with the injected logger, playback analytics sender and metrics accumulator.
 */
package com.beltera.analytics.conviva.api

import com.beltera.analytics.api.SilentLogger
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.tile.api.CurrentTileProvider
import com.google.android.exoplayer2.ExoPlayer
import javax.inject.Inject

class PlayerAnalyticsFactory @Inject constructor(
    private val silentLogger: SilentLogger,
    private val playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    private val metricsAccumulator: MetricsAccumulator
) {

    /**
     * player and currentTileProvider may both be null and are passed through unchanged; a new
     * instance is returned on every call.
     */
    fun create(player: ExoPlayer?, currentTileProvider: CurrentTileProvider?): PlayerAnalyticsInterface {
        return PlayerAnalyticsInterface(
            player,
            currentTileProvider,
            silentLogger,
            playbackAnalyticsSender,
            metricsAccumulator
        )
    }
}
