package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the front-end events feature.
 */
interface FeEventsAvailabilityApi {
    fun getFeEventsAvailability(): Availability
}
