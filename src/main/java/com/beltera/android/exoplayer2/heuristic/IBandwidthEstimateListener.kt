/*
 * Receives each Long bandwidth estimate that HttpRequestMonitor broadcasts.
 */
package com.beltera.android.exoplayer2.heuristic

interface IBandwidthEstimateListener {
    fun onBandwidthEstimate(bandwidthEstimate: Long)
}
