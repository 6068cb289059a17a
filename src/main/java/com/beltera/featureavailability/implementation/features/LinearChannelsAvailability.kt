/*
 * Exposes linear-channel availability by reading the LINEAR_CHANNELS toggle and converting its
 * status with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.LinearChannelsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class LinearChannelsAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : LinearChannelsAvailabilityApi {
    /**
     * A custom getter with no backing field, so every read queries the toggle again and reflects
     * its current status.
     */
    override val linearChannelsAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.LINEAR_CHANNELS).toAvailability()
}
