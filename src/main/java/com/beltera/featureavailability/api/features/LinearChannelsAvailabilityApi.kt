package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the linear channels feature.
 */
interface LinearChannelsAvailabilityApi {
    val linearChannelsAvailability: Availability
}
