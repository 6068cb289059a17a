package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for the segmentation service switch.
 */
interface SegmentationServiceAvailabilityApi {
    /**
     * Returns true when Segmentation Service switch is available
     */
    fun getSegmentationServiceAvailability(): Availability
}
