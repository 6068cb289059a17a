/*
 * Exposes one-time-offer availability, backed by the IS_TPP_ONETIME_SUPPORTED toggle rather than a
 * toggle named after the class.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.OneTimeOfferAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class OneTimeOfferAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : OneTimeOfferAvailabilityApi {
    /**
     * The getter has no backing field, so each read queries the toggle again and converts its
     * current status with toAvailability.
     */
    override val oneTimeOfferAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.IS_TPP_ONETIME_SUPPORTED).toAvailability()
}
