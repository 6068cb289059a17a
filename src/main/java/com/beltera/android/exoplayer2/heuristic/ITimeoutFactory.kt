/*
 * Schedules a Runnable after a delay or at an interval, returning a handle whose cancel stops it.
 */
package com.beltera.android.exoplayer2.heuristic

interface ITimeoutFactory {
    fun setTimeout(milliseconds: Long, callback: Runnable): ITimeout
    fun setInterval(milliseconds: Long, callback: Runnable): IInterval
}
