/*
 * Holds an error and its causes once, so each handler only chooses the code to attach.
 */
package com.beltera.player.error.model

class PlayerErrorFactory(private val error: Throwable, private val causes: List<Throwable>) {

    fun <T : PlayerErrorCode<*>> create(playerErrorCode: T): PlayerError<T> {
        return PlayerError(playerErrorCode, error, causes)
    }
}
