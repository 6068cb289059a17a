/*
 * Millisecond time source; HttpRequestMonitor reads it to stamp request start times.
 */
package com.beltera.android.exoplayer2.heuristic

interface IClock {
    fun currentTimeMillis(): Long
}
