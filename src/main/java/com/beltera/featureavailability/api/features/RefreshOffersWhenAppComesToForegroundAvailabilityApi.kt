package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Reports only whether offers should refresh when the app comes to the foreground; it does not
 * perform the refresh.
 */
interface RefreshOffersWhenAppComesToForegroundAvailabilityApi {

    /**
     * Returns true if offers are refreshed on app coming to foreground
     */
    val refreshOffersWhenAppComesToForegroundAvailability: Availability
}
