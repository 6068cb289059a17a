/*
 * Argument-free callback that HttpRequestMonitor invokes after handling a request timeout.
 */
package com.beltera.android.exoplayer2.heuristic

interface ITimeoutListener {
    fun onTimeout()
}
