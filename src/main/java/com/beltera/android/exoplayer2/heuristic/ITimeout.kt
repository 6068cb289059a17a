/*
 * Handle from setTimeout; HttpRequestMonitor cancels it on a request's first byte or on close.
 */
package com.beltera.android.exoplayer2.heuristic

interface ITimeout {
    fun cancel()
}
