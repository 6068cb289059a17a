package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the freemium feature.
 */
interface DaznFreemiumAvailabilityApi {
    fun getDaznFreemiumAvailability(): Availability
}
