/*
 * Monitor settings in milliseconds; both timeouts are mutable so HttpRequestMonitor can change
 * them at runtime.
 */
package com.beltera.android.exoplayer2.heuristic

interface IHttpRequestMonitorConfig {
    var timeoutFirstByte: Int
    var timeoutLoad: Int
    val intervalBandwidthEstimate: Int
}
