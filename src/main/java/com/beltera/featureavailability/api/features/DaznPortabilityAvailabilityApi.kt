package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the portability feature.
 */
interface DaznPortabilityAvailabilityApi {
    val daznPortabilityAvailability: Availability
}
