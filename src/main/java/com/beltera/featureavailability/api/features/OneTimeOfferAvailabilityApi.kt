package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the one-time offer feature.
 */
interface OneTimeOfferAvailabilityApi {
    val oneTimeOfferAvailability: Availability
}
