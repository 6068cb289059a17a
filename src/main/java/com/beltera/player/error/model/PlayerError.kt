/*
 * Pairs a classified error code with the original error and causes.
 */
package com.beltera.player.error.model

data class PlayerError<out T : PlayerErrorCode<*>>(
    val playerErrorCode: T,
    val error: Throwable,
    val causes: List<Throwable>
)
