package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for freemium tile distinction.
 */
interface FreemiumTileDistinctionAvailabilityApi {
    fun getFreemiumTileDistinctionAvailability(): Availability
}
