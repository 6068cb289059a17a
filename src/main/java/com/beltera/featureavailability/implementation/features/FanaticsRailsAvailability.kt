/*
 * Exposes the FANATICS_RAILS feature toggle as an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FanaticsRailsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FanaticsRailsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : FanaticsRailsAvailabilityApi {

    /**
     * The getter queries the toggle on every access rather than caching it, so a changed toggle is
     * reflected on the next read.
     */
    override val fanaticsRailsAvailability: Availability get() {
        return featureToggleApi
            .getStatus(FeatureToggle.FANATICS_RAILS).toAvailability()
    }
}
