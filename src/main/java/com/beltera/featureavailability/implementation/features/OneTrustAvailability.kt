/*
 * Exposes OneTrust availability, backed by the TCF_ROLLOUT_ENABLE toggle and converted with
 * toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class OneTrustAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : OneTrustAvailabilityApi {
    /**
     * Recomputed on every access because the getter has no backing field, so a toggle change is
     * seen on the next read.
     */
    override val oneTrustAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.TCF_ROLLOUT_ENABLE).toAvailability()
}
