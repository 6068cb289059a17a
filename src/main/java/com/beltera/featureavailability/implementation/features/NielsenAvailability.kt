/*
 * Maps the NIELSEN feature toggle to an Availability for callers of NielsenAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NielsenAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class NielsenAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : NielsenAvailabilityApi {
    /**
     * Each call queries the FeatureToggleApi afresh and converts the status with toAvailability;
     * nothing is kept between calls.
     */
    override fun getNielsenAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.NIELSEN).toAvailability()
}
