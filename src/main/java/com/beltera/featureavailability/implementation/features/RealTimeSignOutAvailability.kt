/*
 * Exposes the REAL_TIME_SIGN_OUT toggle as an Availability, read through FeatureToggleApi and
 * converted with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RealTimeSignOutAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class RealTimeSignOutAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : RealTimeSignOutAvailabilityApi {
    /**
     * The getter has no backing field, so every read fetches the toggle status again.
     */
    override val realTimeSignOutAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.REAL_TIME_SIGN_OUT).toAvailability()
}
