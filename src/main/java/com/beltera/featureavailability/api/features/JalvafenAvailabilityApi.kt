package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the Jalvafen feature.
 */
interface JalvafenAvailabilityApi {
    fun getJalvafenAvailability(): Availability
}
