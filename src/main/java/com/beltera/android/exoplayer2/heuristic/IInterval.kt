/*
 * Handle for a scheduled interval; HttpRequestMonitor cancels its estimate interval through it on
 * shutdown.
 */
package com.beltera.android.exoplayer2.heuristic

interface IInterval {
    fun cancel()
}
