package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface FixturePageAvailabilityApi {
    /**
     * Its only reason value is OPEN_BROWSE, used when fixture page is unavailable.
     */
    enum class FixturePageUnavailabilityReason : Reason {
        OPEN_BROWSE
    }

    /**
     * Generic plus V1 and V2 values; each is read independently.
     */
    val fixturePageAvailability: Availability
    fun getFixturePageV1Availability(): Availability
    val fixturePageV2Availability: Availability
    /**
     * Stats values are separate from the fixture page values above them.
     */
    val matchStatsAvailability: Availability
    val playerStatsAvailability: Availability
    val nflStatsAvailability: Availability
}
