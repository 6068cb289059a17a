/*
 * Exposes the REFRESH_RATE_MATCHING toggle as an Availability by reading its status from
 * FeatureToggleApi and converting it with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RefreshRateMatchingAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class RefreshRateMatchingAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi)
    : RefreshRateMatchingAvailabilityApi {

    /**
     * The block-bodied getter runs its return on each access, and the class stores no result
     * between reads.
     */
    override val refreshRateMatchingAvailability: Availability
        get() {
            return featureToggleApi.getStatus(FeatureToggle.REFRESH_RATE_MATCHING).toAvailability()
        }
}
