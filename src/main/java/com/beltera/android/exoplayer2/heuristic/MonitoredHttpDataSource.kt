package com.beltera.android.exoplayer2.heuristic

/**
 * Subset of a DataSource, expected to be implemented by classes responsible for IHttpRequest event delivery to a {#link IHttpRequestMonitor}.
 */
interface MonitoredHttpDataSource {

    /**
     * @return what type of data is this DataSource resolving?
     */
    fun getHttpRequestType(): HttpRequestType
}
