package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the OneTrust feature.
 */
interface OneTrustAvailabilityApi {
    val oneTrustAvailability: Availability
}
