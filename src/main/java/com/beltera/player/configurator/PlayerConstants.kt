/*
 * Declares the update intervals and seek step lengths that implementations must supply.
 */
package com.beltera.player.configurator

interface PlayerConstants {

    val PROGRESS_INTERVAL_MS: Long

    val METRICS_INTERVAL_MS: Long

    val REWIND_MS: Long

    val FAST_FORWARD_MS: Long
}
