/*
 * Measures the download throughput of OkHttp responses. responseBodyStart records a timestamp per
 * request URL, and responseBodyEnd divides the body's bits by the elapsed seconds. It then hands
 * the rounded bits-per-second figure to DownloadSpeedProcessor. Start times for concurrent calls
 * share one map.
 */
package com.beltera.networkquality.implementation.request

import com.beltera.datetime.api.DateTimeApi
import okhttp3.Call
import okhttp3.EventListener
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToLong

@Singleton
internal class BandwidthMeasuringEventListener @Inject constructor(
    private val dateTimeApi: DateTimeApi,
    private val downloadSpeedProcessor: DownloadSpeedProcessor
) : EventListener() {

    /**
     * Keyed by the full URL string, so a later call to the same URL replaces an earlier call's
     * start time.
     */
    private val callStartTime = ConcurrentHashMap<String, Long>()

    override fun responseBodyStart(call: Call) {
        callStartTime[call.getStringUrl()] = getMillis()
        super.responseBodyStart(call)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        // An empty body produces no measurement.
        if (byteCount == 0L) return

        val requestUrl = call.getStringUrl()
        // If no start time was recorded, nothing is reported.
        val startTime = callStartTime[requestUrl] ?: return

        // For example, 500,000 bytes over 2e9 ns gives 4,000,000 bits / 2.0 s = 2,000,000 bits per
        // second.
        val seconds = (getMillis() - startTime) / COEFFICIENT_FOR_SECONDS
        val bitCount = byteCount * BITS_IN_BYTE
        val speed = (bitCount / seconds).roundToLong()
        downloadSpeedProcessor.nextDownloadSpeed(speed, requestUrl)

        super.responseBodyEnd(call, byteCount)
    }

    private fun Call.getStringUrl() = request().url.toString()

    private fun getMillis() = dateTimeApi.nanoTime()

    companion object {
        private const val BITS_IN_BYTE = 8.0
        // Timestamps come from nanoTime, so this converts nanoseconds to seconds
        private const val COEFFICIENT_FOR_SECONDS = 1E09
    }
}
