/*
 * Holds optional maximum buffer values for linear, live and VOD playback.
 */
package com.beltera.player.configurator

data class MaxBufferVariants(
    val linear: Int?,
    val live: Int?,
    val vod: Int?,
)
