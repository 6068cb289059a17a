package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the image quality feature.
 */
interface ImageQualityAvailabilityApi {
    val imageQualityAvailability: Availability
}
