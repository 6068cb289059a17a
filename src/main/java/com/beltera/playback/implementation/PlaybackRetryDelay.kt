/*
 * Pairs a retry delay amount with its time unit.
 */
package com.beltera.playback.implementation

import java.util.concurrent.TimeUnit

data class PlaybackRetryDelay(val time: Long, val timeUnit: TimeUnit)
