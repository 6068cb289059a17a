package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the exit 3pp feature.
 */
interface Exit3ppAvailabilityApi {
    val exit3ppAvailability: Availability
}
