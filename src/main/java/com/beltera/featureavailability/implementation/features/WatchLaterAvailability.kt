/*
 * Reports watch later availability directly from the FeatureToggle.WATCH_LATER flag, converted
 * through toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class WatchLaterAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
): WatchLaterAvailabilityApi {

    /**
     * No open-browse, user or endpoint condition is applied, and the toggle is read again on each
     * call, so a change to the flag shows up on the next call.
     */
    override fun getWatchLaterAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.WATCH_LATER).toAvailability()
}
