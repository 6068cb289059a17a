/*
 * Exposes FullStory availability as the FULL_STORY toggle status converted by toAvailability, with
 * no other inputs.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FullStoryAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FullStoryAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : FullStoryAvailabilityApi {

    /**
     * A custom getter rather than a stored value, so every property read queries the toggle again.
     */
    override val fullStoryAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.FULL_STORY).toAvailability()
}
