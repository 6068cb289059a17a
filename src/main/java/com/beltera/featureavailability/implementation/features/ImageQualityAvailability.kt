/*
 * Exposes image quality availability as the IMAGE_QUALITY toggle status converted by
 * toAvailability, with no other inputs.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ImageQualityAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ImageQualityAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ImageQualityAvailabilityApi {

    /**
     * A getter, not a field: each read queries the toggle again, so the value always reflects its
     * current status.
     */
    override val imageQualityAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.IMAGE_QUALITY).toAvailability()
}
