package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the extra country information feature.
 */
interface CountryAvailabilityExtraInfoAvailabilityApi {
    fun getCountryAvailabilityExtraInfoAvailability(): Availability
}
