/*
 * Maps the SEGMENTATION_SERVICE toggle status to an Availability for callers of
 * SegmentationServiceAvailabilityApi, using the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SegmentationServiceAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SegmentationServiceAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : SegmentationServiceAvailabilityApi {

    /**
     * Evaluated on every call, so the result follows the current toggle state rather than a value
     * captured at construction.
     */
    override fun getSegmentationServiceAvailability() = featureToggleApi.getStatus(FeatureToggle.SEGMENTATION_SERVICE).toAvailability()
}
