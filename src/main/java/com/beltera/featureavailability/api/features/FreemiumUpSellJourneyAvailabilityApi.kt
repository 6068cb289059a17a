package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the freemium up-sell journey.
 */
interface FreemiumUpSellJourneyAvailabilityApi {
    fun getFreemiumUpSellJourneyAvailability(): Availability
}
