/*
 * Exposes the FE_EVENTS feature toggle as an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FeEventsAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FeEventsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : FeEventsAvailabilityApi {

    /**
     * This is re-evaluated on each call, mapping the toggle boolean through toAvailability.
     */
    override fun getFeEventsAvailability() = featureToggleApi.getStatus(FeatureToggle.FE_EVENTS).toAvailability()
}
