package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the country indicator feature.
 */
interface CountryIndicatorAvailabilityApi {
    fun getCountryIndicatorAvailability(): Availability
}
