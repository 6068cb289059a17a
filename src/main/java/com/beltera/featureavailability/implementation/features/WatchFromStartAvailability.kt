/*
 * Reports watch-from-start availability straight from the FeatureToggle.WATCH_FROM_START flag,
 * converted through toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchFromStartAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class WatchFromStartAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : WatchFromStartAvailabilityApi {
    /**
     * No user, session or endpoint check is applied, and the toggle is read again on each call, so
     * a change to the flag shows up on the next call.
     */
    override fun getWatchFromStartAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.WATCH_FROM_START).toAvailability()
}
