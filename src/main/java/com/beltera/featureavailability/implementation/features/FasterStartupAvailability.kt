/*
 * Exposes the FASTER_STARTUP feature toggle as an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FasterStartupAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FasterStartupAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : FasterStartupAvailabilityApi {

    /**
     * This getter property calls the toggle API each time it is read and converts the result with
     * toAvailability.
     */
    override val fasterStartupAvailability get() = featureToggleApi.getStatus(FeatureToggle.FASTER_STARTUP).toAvailability()
}
