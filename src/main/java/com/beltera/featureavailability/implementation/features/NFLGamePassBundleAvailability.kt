/*
 * Reports availability of the NFL Game Pass bundle by reading the NFL_GAME_PASS_BUNDLE toggle from
 * the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NFLGamePassBundleAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class NFLGamePassBundleAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : NFLGamePassBundleAvailabilityApi {
    /**
     * Converts the toggle status with toAvailability on every call, so no value is cached and each
     * call sees the toggle's current status.
     */
    override fun getNFLGamePassBundleAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.NFL_GAME_PASS_BUNDLE).toAvailability()
}
