/*
 * Sends a player error both to logging and to an optional playback-state listener. onPlayerError
 * logs first, then passes the raw throwable and message on. logError always hands the error to the
 * silent logger and records at most one handled exception in New Relic: the first cause that is an
 * HttpLoggableException, with its attributes. Factory holds the injected loggers, so callers
 * supply only the listener.
 */
package com.beltera.player.error

import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.drm.api.HttpLoggableException
import com.beltera.playback.api.exoplayer.PlaybackStateListener
import com.beltera.player.error.model.PlayerError
import javax.inject.Inject

class PlayerViewDaznErrorListener(
    private val playbackStateListener: PlaybackStateListener?,
    private val newRelicApi: NewRelicApi,
    private val silentLogger: SilentLogger
) : DaznPlayerErrorListener {

    override fun onPlayerError(daznPlayerErrorData: DaznPlayerErrorData) {
        logError(daznPlayerErrorData.playerError)
        playbackStateListener?.onPlayerError(daznPlayerErrorData.playerError.error, daznPlayerErrorData.errorMessage)
    }

    fun logError(playerError: PlayerError<*>) {
        silentLogger.logError(playerError.error)
        // If several causes are HttpLoggableException, only the earliest in list order is
        // recorded. With none, nothing goes to New Relic.
        playerError.causes.mapNotNull { it as? HttpLoggableException }.firstOrNull()?.let {
            newRelicApi.recordHandledException(it, it.attributes)
        }
    }

    class Factory @Inject constructor(
        private val newRelicApi: NewRelicApi,
        private val silentLogger: SilentLogger,
    ) {
        fun create(playbackStateListener: PlaybackStateListener?): PlayerViewDaznErrorListener {
            return PlayerViewDaznErrorListener(playbackStateListener, newRelicApi, silentLogger)
        }
    }
}
