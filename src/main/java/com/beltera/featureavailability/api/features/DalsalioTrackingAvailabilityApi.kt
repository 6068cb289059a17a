package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Callers must use the name signInAvailability even though the interface concerns DalsaLio
 * tracking.
 */
interface DalsalioTrackingAvailabilityApi {
    fun getSignInAvailability(): Availability
}
