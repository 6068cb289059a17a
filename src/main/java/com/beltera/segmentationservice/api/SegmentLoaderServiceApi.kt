package com.beltera.segmentationservice.api

/**
 * Both operations do nothing when segmentation is unavailable.
 */
interface SegmentLoaderServiceApi {

    /**
     * Refreshes segments by calling Segmentation Service and sending
     * the segments to segment senders, if the feature is enabled.
     */
    fun refreshSegments()

    /**
     * Clears out the segments, if the feature is enabled.
     * This clears all the segments that are set. They can be loaded again
     * by calling [refreshSegments].
     */
    fun unloadSegments()
}
