package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the Daimani rails feature.
 */
interface DaimaniRailsAvailabilityApi {
    val daimaniRailsAvailability: Availability
}
