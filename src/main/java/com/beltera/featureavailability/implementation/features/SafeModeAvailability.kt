/*
 * Reports two safe-mode toggles, fire drill and GCP, as Availability values. Each getter reads one
 * status from FeatureToggleApi and converts it with toAvailability, so the two are independent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SafeModeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class SafeModeAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
): SafeModeAvailabilityApi {
    /**
     * Reads SAFE_MODE_FIREDRILL on each access. The class keeps no earlier result.
     */
    override val safeModeFireDrillAvailability: Availability
    get() = featureToggleApi.getStatus(FeatureToggle.SAFE_MODE_FIREDRILL).toAvailability()

    /**
     * Reads SAFE_MODE_GCP separately, so it can differ from the fire-drill availability.
     */
    override val safeModeGcpAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.SAFE_MODE_GCP).toAvailability()

}
