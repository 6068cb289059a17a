/*
 * Receives request lifecycle events by id and holds a Long estimate; HttpRequestMonitor calls
 * updateBandwidthEstimate before reading getBandwidthEstimate.
 */
package com.beltera.android.exoplayer2.heuristic

interface IBandwidthEstimation {

    fun getBandwidthEstimate(): Long
    fun setBandwidthEstimate(bandwidthEstimate: Long)

    fun onHttpRequestOpen(id: Int, httpRequestType: HttpRequestType)

    fun onHttpRequestFirstByte(id: Int)

    fun onHttpRequestProgress(id: Int, load: Int, total: Int)

    fun onHttpRequestClose(id: Int, reason: HttpRequestClose)

    fun updateBandwidthEstimate()
}
