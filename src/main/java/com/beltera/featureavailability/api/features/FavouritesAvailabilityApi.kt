package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface FavouritesAvailabilityApi {
    /**
     * Reasons favourites can be unavailable; callers may branch on each separately.
     */
    enum class FavouritesUnavailabilityReason : Reason {
        OPEN_BROWSE,
        FEATURE_TOGGLE,
        AMAZON,
        HUAWEI,
    }

    /**
     * Follow features use this reason when favourites themselves are unavailable.
     */
    enum class FollowUnavailabilityReason : Reason {
        FAVOURITES
    }

    /**
     * Four independent values; the follow ones each hold their own Availability.
     */
    val favouritesV3Availability: Availability
    val followOnboardingAvailability: Availability
    val keyMomentsPushAvailability: Availability
    val followAddMoreAvailability: Availability
}
