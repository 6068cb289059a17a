package com.beltera.android.exoplayer2.heuristic

/**
 * Monitors outgoing HTTP requests, calculating bandwidth estimates and monitoring request timeouts
 */
interface IHttpRequestMonitor {

    /**
     * The timeout load in milliseconds
     */
    fun setTimeoutLoad(timeoutLoad: Int)

    /**
     * The timeout first byte in milliseconds
     */
    fun setTimeoutFirstByte(timeoutFirstByte: Int)

    /**
     * Call shutdown to be sure any ongoing timeout/interval is cancelled.
     */
    fun shutdown()

    /**
     * Must be called prior to any requests being sent.
     *
     * If the interval is configured, then at the intervalBandwidthEstimate,
     * IBandwidthEstimateListeners will be notified of the current bandwidth estimate measurement.
     *
     * @param config The HttpRequestMonitor config
     */
    fun configure(config: IHttpRequestMonitorConfig)

    /**
     * initiate bandwidth estimate calculations and notify listeners.
     */
    fun emitBandwidthEstimate()

    /**
     * Must be called when every outgoing HTTP request is opened.
     *
     * @param httpRequest the open HTTP request
     */
    fun onHttpRequestOpen(httpRequest: IHttpRequest)

    /**
     * Must be called when the HTTP progress changes.
     *
     * @param httpRequest the loading HTTP request
     * @param loaded - The loaded byte count
     * @param total - The total expected number of bytes
     */
    fun onHttpRequestProgress(httpRequest: IHttpRequest, loaded: Int, total: Int)

    /**
     * Must be called succesfully when every request is load.
     *
     * @param httpRequest the loaded HTTP request
     */
    fun onHttpRequestLoad(httpRequest: IHttpRequest)

    /**
     * Must be called when every outgoing HTTP request times out.
     *
     * @param httpRequest the timed-out HTTP request
     */
    fun onHttpRequestTimeout(httpRequest: IHttpRequest)

    /**
     * Must be called when every outgoing HTTP request errors.
     *
     * @param httpRequest the errored HTTP request
     */

    fun onHttpRequestError(httpRequest: IHttpRequest)

    /**
     * Add an IHttpRequestListener
     */
    fun addHttpRequestListener(listener: IHttpRequestListener)

    /**
     * Remove an IHttpRequestListener
     */
    fun removeHttpRequestListener(listener: IHttpRequestListener)

    /**
     * Add an IBandwidthEstimateListener
     */
    fun addBandwidthEstimateListener(listener: IBandwidthEstimateListener)

    /**
     * Remove an IBandwidthEstimateListener
     */
    fun removeBandwidthEstimateListener(listener: IBandwidthEstimateListener)

    /**
     * Timeout all active segment requests
     */
    fun timeoutAllActiveHttpRequests()
}
