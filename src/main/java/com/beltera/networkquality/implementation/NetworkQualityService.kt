/*
 * Combines every injected bandwidth source into one stream, turns each measurement into a quality
 * reading and caches the newest. startQualityMonitoring subscribes only once, and later calls
 * return early. Each reading is logged and then pushed into a BehaviorProcessor, which
 * getLatestQualityUpdate reads synchronously.
 */
package com.beltera.networkquality.implementation

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.networkquality.api.NetworkQualityApi
import com.beltera.networkquality.api.model.NetworkQuality
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.space.api.SizeUnit

import io.reactivex.rxjava3.kotlin.merge
import io.reactivex.rxjava3.processors.BehaviorProcessor

import javax.inject.Inject

class NetworkQualityService @Inject constructor(
    private val bandwidthSourceSet: Set<@JvmSuppressWildcards BandwidthSource>,
    private val applicationScheduler: ApplicationScheduler
) : NetworkQualityApi {

    private var isMonitoring = false

    /**
     * Seeded with UNKNOWN, so reads before the first measurement return that placeholder.
     */
    private val processor = BehaviorProcessor.createDefault(NetworkQuality.UNKNOWN)

    override fun getLatestQualityUpdate(): NetworkQuality = processor.value ?: NetworkQuality.UNKNOWN

    override fun startQualityMonitoring() {
        // Stops a second subscription, so each measurement passes through only one pipeline.
        if (isMonitoring) {
            return
        }
        isMonitoring = true

        // The merged stream interleaves sources, so the cached value is whichever source reported
        // last, and its tag becomes the source.
        val flowable = bandwidthSourceSet
            .map { it.getBandwidthChange() }
            .merge()
            .map { NetworkQuality(it.tag, SizeUnit.BYTES.toMegabytes(it.bandwidthBps.toDouble())) }

        applicationScheduler.schedule(
            flowable,
            {
                logNetworkQuality(it)
                processor.onNext(it)
            },
            { doNothing() }, this
        )
    }

    private fun logNetworkQuality(networkQuality: NetworkQuality) {
        log("Network quality is ${networkQuality.bandwidthMbps} Mbits/s from ${networkQuality.source}")
    }
}
