package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the Nielsen feature.
 */
interface NielsenAvailabilityApi {
    fun getNielsenAvailability(): Availability
}
