/*
 * Exposes the REBREATHER_V2 toggle as an Availability, read through FeatureToggleApi and converted
 * with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ReBreatherV2AvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ReBreatherV2Availability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ReBreatherV2AvailabilityApi {
    /**
     * Depends only on REBREATHER_V2, independent of the REBREATHER toggle.
     */
    override val reBreatherV2Availability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.REBREATHER_V2).toAvailability()
}
