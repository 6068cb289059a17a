/*
 * Contract for reading the current window's start time, in milliseconds, from a player.
 */
package com.beltera.player.configurator

import com.google.android.exoplayer2.ExoPlayer

interface WindowStartTimeCalculator {

    fun getWindowStartTimeMs(exoplayer: ExoPlayer): Long
}
