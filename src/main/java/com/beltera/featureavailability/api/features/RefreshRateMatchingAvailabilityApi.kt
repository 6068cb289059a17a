package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for refresh rate matching.
 */
interface RefreshRateMatchingAvailabilityApi {
    /**
     * Returns true when refresh rate matching is available
     */
    val refreshRateMatchingAvailability: Availability
}
