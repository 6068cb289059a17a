/*
 * Fetches segments and fans them out to every injected sender, only while segmentation
 * availability is Available. A key cache shared by refresh and unload tracks what the senders
 * hold, so a refresh clears keys that were dropped and an unload clears exactly the cached ones.
 */
package com.beltera.segmentationservice.implementation

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.featureavailability.api.features.SegmentationServiceAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.segmentationservice.api.SegmentLoaderServiceApi
import com.beltera.segmentationservice.api.SegmentSenderApi
import com.beltera.segmentationservice.api.SegmentationServiceApi
import javax.inject.Inject

class SegmentLoaderService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val segmentSenders: Set<@JvmSuppressWildcards SegmentSenderApi>,
    private val segmentationServiceApi: SegmentationServiceApi,
    private val segmentationServiceAvailabilityApi: SegmentationServiceAvailabilityApi,
    private val newRelicApi: NewRelicApi
) : SegmentLoaderServiceApi {

    /**
     * Keys from the last successful refresh; emptied by unload.
     */
    private val segmentKeyCache = mutableSetOf<String>()

    override fun refreshSegments() {
        if (isSegmentationAvailable()) {
            refreshSegmentsInternal()
        }
    }

    override fun unloadSegments() {
        if (isSegmentationAvailable()) {
            unloadSegmentsInternal()
        }
    }

    private fun unloadSegmentsInternal() {
        // With nothing cached, senders are not called at all.
        if (segmentKeyCache.isEmpty()) {
            return
        }
        // Each sender gets its own copy of the keys, taken before the cache is cleared below.
        segmentSenders.forEach { it.clearSegments(segmentKeyCache.toList()) }
        segmentKeyCache.clear()
    }

    private fun refreshSegmentsInternal() {
        // doOnSuccess runs before the success callback, so stale keys are cleared and the cache
        // updated before senders receive the new map; a failure goes to New Relic and leaves the
        // cache unchanged.
        scheduler.schedule(
            segmentationServiceApi.getSegments()
                .doOnSuccess { refreshSegmentKeyCacheInternal(it.keys) },
            { segments -> segmentSenders.forEach { it.setSegments(segments) } },
            { newRelicApi.recordHandledException(it) },
            this
        )
    }

    /**
     * Example: cache {a, b} and latest {b, c}: senders clear [a], then the cache becomes {b, c}.
     */
    private fun refreshSegmentKeyCacheInternal(latestSegmentKeys: Set<String>) {
        // Clear out all the segments that are not present in the latest segments
        (segmentKeyCache - latestSegmentKeys).takeIf { it.isNotEmpty() }?.let { segmentsToClear ->
            segmentSenders.forEach { it.clearSegments(segmentsToClear.toList()) }
        }

        // Reset segment keys to the latest segments
        segmentKeyCache.clear()
        segmentKeyCache.addAll(latestSegmentKeys)
    }

    private fun isSegmentationAvailable() = segmentationServiceAvailabilityApi
        .getSegmentationServiceAvailability() == Availability.Available
}
