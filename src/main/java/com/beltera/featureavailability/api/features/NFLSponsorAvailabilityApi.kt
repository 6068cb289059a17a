package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the NFL sponsor feature.
 */
interface NFLSponsorAvailabilityApi {
    fun getNFLSponsorAvailability(): Availability
}
