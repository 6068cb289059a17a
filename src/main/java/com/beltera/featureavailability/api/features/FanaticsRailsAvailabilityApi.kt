package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the Fanatics rails feature.
 */
interface FanaticsRailsAvailabilityApi {
    val fanaticsRailsAvailability: Availability
}
