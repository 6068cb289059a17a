package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.JalvafenAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Reads a single toggle, with no open-browse or parent-feature check.
 */
class JalvafenAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : JalvafenAvailabilityApi {

    /**
     * Re-read on each access, so a change to the JALVAFEN toggle is picked up immediately.
     */
    override fun getJalvafenAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.JALVAFEN).toAvailability()
}
