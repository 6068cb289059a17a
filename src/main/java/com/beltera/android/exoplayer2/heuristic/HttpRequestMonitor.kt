/*
 * Tracks each open HTTP request in a map keyed by the request. It arms first-byte and load
 * timeouts for SEGMENT requests, and relays open, first-byte, progress and close events to the
 * bandwidth estimator and then to request listeners. A request enters the map in onHttpRequestOpen
 * and has its first-byte timer cancelled on its first progress call. It leaves the map in
 * closeHttpRequest, which load, timeout and error all pass through. Timeout changes made through
 * the setters are applied to requests already in flight, measured from each request's original
 * start time. configure should run before requests are opened, because the default config disables
 * both timeouts and the periodic estimate.
 */
package com.beltera.android.exoplayer2.heuristic

import javax.inject.Inject
import kotlin.math.max

/**
 * Monitors outgoing HTTP requests, calculating bandwidth estimates and monitoring request timeouts
 */
class HttpRequestMonitor @Inject constructor(private val timeoutFactory: ITimeoutFactory,
                                             private val clock: IClock,
                                             private val bandwidthEstimation: IBandwidthEstimation) : IHttpRequestMonitor {

    companion object {
        /**
         * Public factory for the private config class; a value of zero or below leaves that
         * timeout, or the periodic estimate, switched off.
         */
        fun createConfig(timeoutLoad: Int,
                         timeoutFirstByte: Int,
                         intervalBandwidthEstimate: Int): IHttpRequestMonitorConfig =
                InternalHttpRequestMonitorConfig(timeoutLoad,
                        timeoutFirstByte,
                        intervalBandwidthEstimate)
    }

    private class InternalHttpRequestMonitorConfig(override var timeoutLoad: Int,
                                                   override var timeoutFirstByte: Int,
                                                   override val intervalBandwidthEstimate: Int) : IHttpRequestMonitorConfig

    /**
     * Per-request state: the latest progress counts, the start time, and the two pending timers
     * that must be cancelled before the entry is dropped.
     */
    private class InternalActiveHttpRequest(val httpRequest: IHttpRequest,
                                            clock: IClock,
                                            var loaded: Int,
                                            var total: Int) {

        private var hasReceivedFirstByte = false

        /**
         * Captured at construction, when onHttpRequestOpen runs; the timeout setters subtract from
         * it to work out how much of a new timeout remains.
         */
        val startTime: Long = clock.currentTimeMillis()

        private var timeoutFirstByte: ITimeout? = null

        private var timeoutLoad: ITimeout? = null

        fun hasReceivedFirstByte() = hasReceivedFirstByte

        /**
         * Must be called to update the first byte flag and progress
         *
         * @param loaded - The loaded byte count
         * @param total - The total expected number of bytes
         */
        fun onProgress(loaded: Int, total: Int) {
            this.loaded = loaded
            this.total = total
            this.hasReceivedFirstByte = true
        }

        /**
         * Overwrites the field without cancelling an earlier timer, so callers in this class clear
         * it first; on firing it asks the request to time out rather than removing the entry.
         */
        fun createTimeoutFirstByte(timeoutFactory: ITimeoutFactory, milliseconds: Long) {
            timeoutFirstByte = timeoutFactory.setTimeout(milliseconds) {
                httpRequest.timeout()
            }
        }

        fun clearTimeoutFirstByte() {
            timeoutFirstByte?.cancel()
            timeoutFirstByte = null
        }

        fun createTimeoutLoad(timeoutFactory: ITimeoutFactory, milliseconds: Long) {
            timeoutLoad = timeoutFactory.setTimeout(milliseconds) {
                httpRequest.timeout()
            }
        }

        fun clearTimeoutLoad() {
            timeoutLoad?.cancel()
            timeoutLoad = null
        }
    }

    /**
     * Starts as the disabled default; configure replaces it whole, and the timeout setters change
     * it in place.
     */
    private var config: IHttpRequestMonitorConfig

    /**
     * Only requests present here get progress or close handling, so events arriving after close,
     * or for unknown requests, are ignored.
     */
    private val activeHttpRequests = mutableMapOf<IHttpRequest, InternalActiveHttpRequest>()

    private val timeoutListeners = ArrayList<ITimeoutListener>()

    private val bandwidthEstimateListeners = ArrayList<IBandwidthEstimateListener>()

    private val httpRequestListeners = ArrayList<IHttpRequestListener>()

    /**
     * Stays null until configure receives a positive interval.
     */
    private var intervalBandwidthEstimate: IInterval? = null

    init {
        this.config = createDefaultConfig()
    }

    override fun shutdown() {
        intervalBandwidthEstimate?.cancel()
    }

    override fun configure(config: IHttpRequestMonitorConfig) {
        this.config = config
        // Only a positive interval starts periodic emitBandwidthEstimate calls; zero or a negative
        // value leaves intervalBandwidthEstimate unchanged.
        config.intervalBandwidthEstimate.takeIf { it > 0 }?.let { intervalMilliseconds ->
            this.intervalBandwidthEstimate = timeoutFactory.setInterval(intervalMilliseconds.toLong()) {
                emitBandwidthEstimate()
            }
        }
    }

    override fun setTimeoutFirstByte(timeoutFirstByte: Int) {
        // Stored first so that requests opened later pick up the new value.
        config.timeoutFirstByte = timeoutFirstByte
        val currentTime = clock.currentTimeMillis()
        activeHttpRequests.values.forEach { request ->
            if (request.httpRequest.type == HttpRequestType.SEGMENT && !request.hasReceivedFirstByte()) {
                request.clearTimeoutFirstByte()
                // Re-arms SEGMENT requests still waiting for their first byte with the time left.
                // For example, a new 5000 ms timeout on a request started 2000 ms ago gives 3000
                // ms; after 6000 ms it clamps to 0.
                val milliseconds = max(0L, timeoutFirstByte - (currentTime - request.startTime))
                // A value of zero or below leaves the just-cleared timer off.
                if (timeoutFirstByte > 0) request.createTimeoutFirstByte(timeoutFactory, milliseconds)
            }
        }
    }

    override fun setTimeoutLoad(timeoutLoad: Int) {
        config.timeoutLoad = timeoutLoad
        val currentTime = clock.currentTimeMillis()
        activeHttpRequests.values.forEach { request ->
            if (request.httpRequest.type == HttpRequestType.SEGMENT) {
                request.clearTimeoutLoad()
                val milliseconds = max(0L, timeoutLoad - (currentTime - request.startTime))
                if (timeoutLoad > 0) request.createTimeoutLoad(timeoutFactory, milliseconds)
            }
        }
    }

    override fun onHttpRequestOpen(httpRequest: IHttpRequest) {
        // Every request type is tracked, but only SEGMENT requests get timers, and each timer is
        // armed only for a positive configured value.
        val request = InternalActiveHttpRequest(httpRequest, clock, 0, 0)
        if (httpRequest.type == HttpRequestType.SEGMENT) {
            config.timeoutFirstByte.takeIf { it > 0 }?.let { milliseconds ->
                request.createTimeoutFirstByte(timeoutFactory, milliseconds.toLong())
            }
            config.timeoutLoad.takeIf { it > 0 }?.let { milliseconds ->
                request.createTimeoutLoad(timeoutFactory, milliseconds.toLong())
            }
        }
        // Stored before any notification, so events arriving for this request during the callbacks
        // find its entry.
        activeHttpRequests[httpRequest] = request
        val id = httpRequest.id
        val type = httpRequest.type
        val uri = httpRequest.uri
        // The estimator hears of each event before the listeners do; first byte, progress and
        // close keep the same order.
        bandwidthEstimation.onHttpRequestOpen(id, type)
        httpRequestListeners.forEach { l -> l.onHttpRequestOpen(id, type, uri) }
    }

    override fun onHttpRequestProgress(httpRequest: IHttpRequest, loaded: Int, total: Int) {
        // Progress for a request that was never opened, or is already closed, is dropped.
        if (!activeHttpRequests.containsKey(httpRequest)) {
            return
        }
        val request = activeHttpRequests[httpRequest]
        val id = httpRequest.id
        // The flag is still false on the first call because onProgress sets it only afterwards. So
        // first-byte handling runs once per request, ahead of its first progress event.
        if (!request!!.hasReceivedFirstByte()) {
            request.clearTimeoutFirstByte()
            bandwidthEstimation.onHttpRequestFirstByte(id)
            httpRequestListeners.forEach { l -> l.onHttpRequestFirstByte(id) }
        }
        // Counts are overwritten, not summed; closeHttpRequest reports the last values received.
        request.onProgress(loaded, total)
        bandwidthEstimation.onHttpRequestProgress(id, loaded, total)
        httpRequestListeners.forEach { l -> l.onHttpRequestProgress(id, loaded, total) }
    }

    override fun onHttpRequestLoad(httpRequest: IHttpRequest) {
        closeHttpRequest(httpRequest, HttpRequestClose.LOAD)
    }

    override fun onHttpRequestTimeout(httpRequest: IHttpRequest) {
        closeHttpRequest(httpRequest, HttpRequestClose.TIMEOUT)
        // Listeners run after the close, so the entry is already gone by then.
        emitTimeout()
    }

    override fun onHttpRequestError(httpRequest: IHttpRequest) {
        closeHttpRequest(httpRequest, HttpRequestClose.ERROR)
    }

    override fun addBandwidthEstimateListener(listener: IBandwidthEstimateListener) {
        bandwidthEstimateListeners.add(listener)
    }

    override fun removeBandwidthEstimateListener(listener: IBandwidthEstimateListener) {
        bandwidthEstimateListeners.remove(listener)
    }

    override fun timeoutAllActiveHttpRequests() {
        // Only SEGMENT requests are told to time out; their entries stay until the matching
        // onHttpRequestTimeout call.
        activeHttpRequests.values.forEach {
            it.httpRequest.takeIf { HttpRequestType.SEGMENT == it.type }?.timeout()
        }
    }

    override fun addHttpRequestListener(listener: IHttpRequestListener) {
        httpRequestListeners.add(listener)
    }

    override fun removeHttpRequestListener(listener: IHttpRequestListener) {
        httpRequestListeners.remove(listener)
    }

    /**
     * All -1, so no timeouts and no periodic estimate until configure runs.
     */
    private fun createDefaultConfig(): IHttpRequestMonitorConfig = createConfig(-1, -1, -1)

    private fun emitTimeout() {
        timeoutListeners.forEach { l -> l.onTimeout() }
    }

    /**
     * Refreshes the estimate first, so every listener receives the same updated value.
     */
    override fun emitBandwidthEstimate() {
        bandwidthEstimation.updateBandwidthEstimate()
        val bandwidthEstimate = bandwidthEstimation.getBandwidthEstimate()
        bandwidthEstimateListeners.forEach { l -> l.onBandwidthEstimate(bandwidthEstimate) }
    }

    private fun closeHttpRequest(httpRequest: IHttpRequest, reason: HttpRequestClose) {
        // Ignores a second close for the same request, such as an error arriving after a timeout.
        if (!activeHttpRequests.containsKey(httpRequest)) {
            return
        }
        val request = activeHttpRequests[httpRequest]
        // Counts and status are read before removal so the close event can report them.
        val loaded = request!!.loaded
        val total = request.total
        val status = httpRequest.responseCode
        // Both timers are cancelled so neither can fire for a request that is already closed.
        request.clearTimeoutFirstByte()
        request.clearTimeoutLoad()
        activeHttpRequests.remove(httpRequest)
        val id = httpRequest.id
        bandwidthEstimation.onHttpRequestClose(id, reason)
        httpRequestListeners.forEach { l -> l.onHttpRequestClose(id, reason, loaded, total, status) }
    }
}
