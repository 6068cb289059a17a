package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the active grace dialog feature.
 */
interface ActiveGraceDialogAvailabilityApi {
    val activeGraceDialogAvailability: Availability
}
