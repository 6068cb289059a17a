package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the faster startup feature.
 */
interface FasterStartupAvailabilityApi {
    val fasterStartupAvailability: Availability
}
