/*
 * Callback that receives a Metrics value through onMetrics.
 */
package com.beltera.android.exoplayer2.heuristic

interface IMetricsListener {
    fun onMetrics(metrics: Metrics)
}
