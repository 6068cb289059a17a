/*
 * Exposes MyAccountLightAvailabilityApi by translating the MY_ACCOUNT_LIGHT toggle's status into
 * an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MyAccountLightAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class MyAccountLightAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : MyAccountLightAvailabilityApi {
    /**
     * Computed in the getter on every access, so a toggle whose status changes at runtime is
     * picked up by the next read.
     */
    override val myAccountLightAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.MY_ACCOUNT_LIGHT).toAvailability()
}
