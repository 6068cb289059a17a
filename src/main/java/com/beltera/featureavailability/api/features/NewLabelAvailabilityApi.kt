package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the new label feature.
 */
interface NewLabelAvailabilityApi {
    val newLabelAvailability: Availability
}
