/*
 * One classification step: inspects an error and its cause, reports through the listener and
 * returns true once handled.
 */
package com.beltera.player.error.handler

import com.beltera.player.error.PlayerErrorListener
import com.beltera.player.error.model.PlayerErrorFactory

interface PlayerErrorHandler {

    fun handleError(
        error: Throwable,
        cause: Throwable,
        playerErrorFactory: PlayerErrorFactory,
        playerErrorListener: PlayerErrorListener
    ): Boolean
}
