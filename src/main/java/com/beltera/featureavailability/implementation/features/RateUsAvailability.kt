/*
 * Exposes the RATE_US_DIALOG toggle as an Availability, read through FeatureToggleApi and
 * converted with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RateUsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class RateUsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : RateUsAvailabilityApi {
    /**
     * The getter is evaluated on each access, so the class holds no earlier result.
     */
    override val rateUsDialogAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.RATE_US_DIALOG).toAvailability()
}
