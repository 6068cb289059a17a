/*
 * Exposes the REBREATHER toggle as an Availability, read through FeatureToggleApi and converted
 * with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ReBreatherAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ReBreatherAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ReBreatherAvailabilityApi {
    /**
     * Only REBREATHER is read here. The V2 toggle is handled by a separate class.
     */
    override val reBreatherAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.REBREATHER).toAvailability()
}
