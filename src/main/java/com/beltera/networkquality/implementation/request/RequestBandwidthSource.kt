/*
 * Filters download speeds down to monitored endpoints and republishes them as BandwidthMeasurement
 * events. nextDownloadSpeed looks up each monitored endpoint's URL in the session's startup data.
 * It emits only when the request URL starts with one of those URLs. Subscribers of
 * getBandwidthChange receive only events emitted after they subscribe, since a PublishProcessor
 * keeps no history.
 */
package com.beltera.networkquality.implementation.request

import com.beltera.networkquality.implementation.BandwidthSource
import com.beltera.networkquality.implementation.model.BandwidthMeasurement
import com.beltera.session.api.SessionApi
import com.beltera.startup.api.model.StartupData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RequestBandwidthSource @Inject constructor(
    private val monitoredEndpointsProvider: MonitoredEndpointsProvider,
    private val sessionApi: SessionApi
) : BandwidthSource,
    DownloadSpeedProcessor {

    /**
     * Set at the first non-null session and not refreshed afterwards. While the session is null,
     * the lookup is retried on every call.
     */
    private var cachedSession: StartupData? = null

    private val processor = PublishProcessor.create<BandwidthMeasurement>()

    override fun getBandwidthChange(): Flowable<BandwidthMeasurement> = processor

    override fun nextDownloadSpeed(speed: Long, source: String) {
        if (!isRequestMonitored(source)) {
            return
        }
        val measurement = BandwidthMeasurement("Requested URL: $source", speed)
        processor.onNext(measurement)
    }

    private fun isRequestMonitored(source: String): Boolean {
        val endpoints = monitoredEndpointsProvider.endpoints
            .mapNotNull { getSession()?.endpoints?.get(it) }

        // With no session or no configured monitored endpoint, no request counts as monitored.
        return if (endpoints.isNotEmpty()) {
            endpoints.any { source.startsWith(it.url) }
        } else {
            false
        }
    }

    private fun getSession(): StartupData? {
        if (cachedSession != null) {
            return cachedSession
        }

        cachedSession = sessionApi.takeIf { !it.isSessionNull() }?.getSession()
        return cachedSession
    }
}
