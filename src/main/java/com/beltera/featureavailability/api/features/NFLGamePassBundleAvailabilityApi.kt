package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the NFL Game Pass bundle.
 */
interface NFLGamePassBundleAvailabilityApi {
    fun getNFLGamePassBundleAvailability(): Availability
}
