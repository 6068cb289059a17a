/*
 * Classifies a Throwable from the player and reports it to a PlayerErrorListener. The error is
 * expanded into causes, and each cause is offered to a fixed list of handlers. Reporting stops at
 * the first handler that claims a cause; if none does, a generic error is reported.
 */
package com.beltera.player.error

import com.beltera.extensions.causes
import com.beltera.player.error.handler.AdsPlaybackErrorHandler
import com.beltera.player.error.handler.DrmErrorHandler
import com.beltera.player.error.handler.PlaybackErrorHandler
import com.beltera.player.error.handler.PlaybackHttpErrorHandler
import com.beltera.player.error.handler.PlayerErrorHandler
import com.beltera.player.error.model.PlayerError
import com.beltera.player.error.model.PlayerErrorCode
import com.beltera.player.error.model.PlayerErrorFactory

internal class PlayerErrorAdapter(
    private val playerErrorListener: PlayerErrorListener,
) {
    /**
     * For each cause the ads handler is asked first and the general playback handler last, so
     * earlier handlers take precedence.
     */
    private val errorHandlers: List<PlayerErrorHandler> = listOf(
        AdsPlaybackErrorHandler(),
        DrmErrorHandler(),
        PlaybackHttpErrorHandler(),
        PlaybackErrorHandler(),
    )

    fun onPlayerError(error: Throwable) {
        val causes: List<Throwable> = error.causes()
        val playerErrorFactory = PlayerErrorFactory(error, causes)
        // Causes form the outer loop, so with causes [A, B] every handler sees A before any sees
        // B. An empty list goes straight to the generic report.
        causes.forEach { cause ->
            errorHandlers.forEach { playerErrorHandler ->
                if (playerErrorHandler.handleError(
                        error,
                        cause,
                        playerErrorFactory,
                        playerErrorListener
                    )
                ) {
                    // This non-local return from the inline forEach lambdas ends onPlayerError and
                    // skips the generic fallback.
                    return
                }
            }
        }
        // No handler claimed the error, so report it as a generic one
        val genericError: PlayerError<PlayerErrorCode.Generic> =
            playerErrorFactory.create(PlayerErrorCode.Generic.GenericTypeCode.GenericError.buildPlayerErrorCode())
        genericError.run { playerErrorListener.onGenericError(this) }
    }
}
