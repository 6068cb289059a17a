/*
 * Exposes portability Availability from the DAZN_PORTABILITY feature toggle as a read-only
 * property.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaznPortabilityAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DaznPortabilityAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DaznPortabilityAvailabilityApi {

    /**
     * Computed on each read through a custom getter; no value is stored, so the property tracks
     * the toggle's current status.
     */
    override val daznPortabilityAvailability: Availability get() = featureToggleApi.getStatus(FeatureToggle.DAZN_PORTABILITY).toAvailability()
}
