/*
 * Maps the MARCO_POLO feature toggle to an Availability for callers of MarcoPoloAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MarcoPoloAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class MarcoPoloAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : MarcoPoloAvailabilityApi {
    /**
     * Each call asks the FeatureToggleApi afresh and passes the status through toAvailability;
     * nothing is stored between calls.
     */
    override fun getMarcoPoloAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.MARCO_POLO).toAvailability()
}
