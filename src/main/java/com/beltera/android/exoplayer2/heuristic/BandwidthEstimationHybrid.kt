package com.beltera.android.exoplayer2.heuristic

import javax.inject.Inject

/**
 * Uses a hybrid of simple and network estimates to tune a bandwidth estimate
 * over time. Network estimates are based on network bytes received in a time
 * interval, whereas simple estimates are based on the time taken to receive a
 * single segment in full.
 *
 * @inject primary constructor
 */
class BandwidthEstimationHybrid @Inject constructor(private val clock: IClock) : IBandwidthEstimation {

    /**
     * Tracks one segment request from the moment it opens.
     */
    class Segment(val startTime: Long) {
        private var hasReceivedFirstByte: Boolean = false
        var load: Int = 0
            private set

        fun onProgress(load: Int) {
            this.load = load
        }

        fun getBandwidthEstimateSimple(finishTime: Long): Double {
            // The duration has a floor of 50 ms so that very fast loads do not produce huge
            // estimates.
            val duration = Math.max(50, finishTime - startTime)
            // Bytes become bits per second: 100000 bytes in 800 ms gives 800000*1000/800 = 1000000
            // bps.
            val bitsLoaded = (load * 8).toLong() * 1000f
            return (bitsLoaded / duration).toDouble()
        }

        fun onReceivedFirstByte() {
            hasReceivedFirstByte = true
        }

        fun hasReceivedFirstByte(): Boolean {
            return hasReceivedFirstByte
        }
    }

    private val segments = HashMap<Int, Segment>()

    private val history = ArrayList<Double>()
    private var numActiveSegments: Int = 0
    private var useNetworkEstimateForInterval: Boolean = false
    private var received: Int = 0
    /**
     * The default estimate in bits per second, used until history has an entry.
     */
    private var bandwidthEstimate: Long = 500000

    private var lastUpdateTime: Long

    init {
        this.lastUpdateTime = clock.currentTimeMillis()
    }

    override fun onHttpRequestOpen(id: Int, httpRequestType: HttpRequestType) {
        if (httpRequestType == HttpRequestType.SEGMENT) {
            val segment = Segment(clock.currentTimeMillis())
            segments[id] = segment
        }
    }

    override fun onHttpRequestFirstByte(id: Int) {
        if (segments.containsKey(id)) {
            segments[id]!!.onReceivedFirstByte()
            // Counts only segments that have started receiving data; onHttpRequestClose decrements
            // it only for those same segments.
            numActiveSegments++
        }
    }

    override fun onHttpRequestProgress(id: Int, bytesLoaded: Int, contentLength: Int) {
        if (!segments.containsKey(id)) {
            return
        }

        val segment = segments[id]!!

        // Progress reports cumulative bytes, so only the difference is added to received.
        val progressBytes = bytesLoaded - segment.load

        // keep track of how much data we have received since it started
        segment.onProgress(bytesLoaded)

        // keep track of the total received over the last snapshot interval
        received += progressBytes
    }

    override fun onHttpRequestClose(id: Int, reason: HttpRequestClose) {
        if (segments.containsKey(id)) {
            val segment = segments[id]!!

            if (HttpRequestClose.LOAD == reason) {
                // only segments of at least 35000 bytes are used for a simple estimate,
                // smaller ones are unlikely to be representative

                if (segment.load >= 35000) {
                    addBandwidthEstimate(segment.getBandwidthEstimateSimple(clock.currentTimeMillis()))
                }
            }

            if (segment.hasReceivedFirstByte()) {
                // When the last active segment closes, the current interval stops counting as
                // continuous load.
                if (--numActiveSegments == 0) {
                    // when there are no more segments in progress, reset the flag indicating
                    // that network load can now directly be taken as a measure of bandwidth
                    useNetworkEstimateForInterval = false
                }
            }

            segments.remove(id)
        }
    }

    override fun getBandwidthEstimate(): Long {
        return bandwidthEstimate
    }

    /**
     * Runs once per interval. A network sample is added only when segments were active for the
     * whole previous interval; the estimate then becomes the mean of up to three recent samples.
     */
    override fun updateBandwidthEstimate() {
        val now = clock.currentTimeMillis()

        if (useNetworkEstimateForInterval) {
            // we can consider that any data received over this interval was received continuously,
            // since there are always open requests present
            val interval = now - lastUpdateTime
            // Bytes over interval ms give bps: 125000 bytes in 1000 ms gives 1000000.
            val estimateNetwork = (received.toDouble() * 8.0 * 1000.0) / interval
            addBandwidthEstimate(estimateNetwork)
        }

        if (history.size > 0) {
            var total = 0.0

            for (single in history) {
                total += single
            }

            val average = (total / history.size).toInt()
            bandwidthEstimate = average.toLong()
        }

        received = 0
        lastUpdateTime = now
        // This decides whether the next interval counts as continuous network load.
        useNetworkEstimateForInterval = numActiveSegments > 0
    }

    /**
     * Replaces all history, so the next average starts from this value.
     */
    override fun setBandwidthEstimate(bandwidthEstimate: Long) {
        this.history.clear()
        history.add(bandwidthEstimate.toDouble())
        this.bandwidthEstimate = bandwidthEstimate
    }

    fun addBandwidthEstimate(bandwidthEstimate: Double) {
        history.add(bandwidthEstimate)
        // Keeps only the 3 newest samples, so the average is a short moving window.
        while (history.size > 3) {
            history.removeAt(0)
        }
    }

    companion object
}
