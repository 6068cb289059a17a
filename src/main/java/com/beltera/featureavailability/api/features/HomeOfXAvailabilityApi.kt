package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the home-of-X feature.
 */
interface HomeOfXAvailabilityApi {
    val homeOfXAvailability: Availability
}
