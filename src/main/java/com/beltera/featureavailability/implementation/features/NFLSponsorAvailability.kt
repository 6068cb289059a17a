/*
 * Exposes NFL sponsor availability, backed by the SPONSORED_LOGO_NFL toggle rather than a toggle
 * named after the class.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NFLSponsorAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class NFLSponsorAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : NFLSponsorAvailabilityApi {
    /**
     * Looks the toggle up on each call and converts its status with toAvailability; the result is
     * never stored between calls.
     */
    override fun getNFLSponsorAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.SPONSORED_LOGO_NFL).toAvailability()
}
