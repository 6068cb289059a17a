package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface EngagementCloudV4AvailabilityApi {
    /**
     * Reason values carried when engagement cloud v4 is reported unavailable.
     */
    enum class EngagementCloudV4UnavailabilityReason : Reason {
        OPEN_BROWSE
    }

    /**
     * Single read-only Availability for engagement cloud v4.
     */
    fun getEngagementCloudV4Availability(): Availability
}
