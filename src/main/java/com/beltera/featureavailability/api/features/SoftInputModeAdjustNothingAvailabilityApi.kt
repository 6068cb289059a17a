/*
 * Pairs one read-only Availability property with a nested enum of two Reason constants,
 * OPEN_BROWSE and API_BELOW_30.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface SoftInputModeAdjustNothingAvailabilityApi {
    enum class SoftInputModeAdjustNothingAvailabilityApiReason : Reason {
        OPEN_BROWSE,
        API_BELOW_30,
    }

    val softInputModeAdjustNothingAvailability: Availability
}
