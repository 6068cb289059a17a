/*
 * Exposes the EPG_SERVICE feature toggle as an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.EpgServiceAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class EpgServiceAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : EpgServiceAvailabilityApi {

    /**
     * This is evaluated on each call, with the toggle boolean mapped through toAvailability.
     */
    override fun getEpgServiceAvailability() = featureToggleApi.getStatus(FeatureToggle.EPG_SERVICE).toAvailability()
}
