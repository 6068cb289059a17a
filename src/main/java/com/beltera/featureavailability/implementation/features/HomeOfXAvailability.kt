/*
 * Exposes Home of X availability as the HOME_OF_X toggle status converted by toAvailability, with
 * nothing else considered.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.HomeOfXAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class HomeOfXAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : HomeOfXAvailabilityApi {

    /**
     * Recomputed on every read through the getter, so a toggle change shows up on the next access.
     */
    override val homeOfXAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.HOME_OF_X).toAvailability()
}
