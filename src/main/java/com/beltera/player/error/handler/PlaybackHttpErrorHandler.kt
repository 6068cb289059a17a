/*
 * Turns an HTTP InvalidResponseCodeException cause into a Playback HttpConnection code carrying
 * the server's status. Other causes return false and nothing is reported.
 */
package com.beltera.player.error.handler

import com.beltera.player.error.PlayerErrorListener
import com.beltera.player.error.model.PlayerErrorCode.Playback.PlaybackTypeCode
import com.beltera.player.error.model.PlayerErrorFactory
import com.google.android.exoplayer2.upstream.HttpDataSource

class PlaybackHttpErrorHandler : PlayerErrorHandler {

    override fun handleError(
        error: Throwable,
        cause: Throwable,
        playerErrorFactory: PlayerErrorFactory,
        playerErrorListener: PlayerErrorListener
    ): Boolean {
        // The status passes through unchanged as the type code: a 404 response yields
        // HttpConnection(404) under Playback category 2.
        return if (cause is HttpDataSource.InvalidResponseCodeException) {
            playerErrorListener.onPlaybackError(
                playerErrorFactory.create(
                    PlaybackTypeCode.HttpConnection(
                        cause.responseCode
                    ).buildPlayerErrorCode()
                )
            )
            true
        } else {
            false
        }
    }
}
