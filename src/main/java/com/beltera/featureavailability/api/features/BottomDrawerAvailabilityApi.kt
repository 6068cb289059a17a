package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the bottom drawer feature.
 */
interface BottomDrawerAvailabilityApi {
    val bottomDrawerAvailability: Availability
}
