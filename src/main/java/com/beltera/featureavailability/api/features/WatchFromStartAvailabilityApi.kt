package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes one Availability value for watch from start.
 */
interface WatchFromStartAvailabilityApi {
    val watchFromStartAvailability: Availability
}
