/*
 * Exposes the DYNAMIC_RAILS feature toggle as an Availability through DynamicRailsAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DynamicRailsAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DynamicRailsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : DynamicRailsAvailabilityApi {

    /**
     * This is a getter rather than a stored value, so the toggle API is called again on every
     * read.
     */
    override val dynamicRailsAvailabilityApi get() = featureToggleApi.getStatus(FeatureToggle.DYNAMIC_RAILS)
        .toAvailability()
}
