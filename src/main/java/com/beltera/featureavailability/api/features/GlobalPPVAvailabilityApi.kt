package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for global pay-per-view.
 */
interface GlobalPPVAvailabilityApi {
    val globalPPVAvailability: Availability
}
