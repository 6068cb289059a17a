/*
 * Reports whether downloads are available from the DOWNLOADS feature toggle alone.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DownloadsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DownloadsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DownloadsAvailabilityApi {

    /**
     * Nothing is cached, so each call reflects the toggle status at that moment, converted to an
     * Availability.
     */
    override fun getDownloadsAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.DOWNLOADS).toAvailability()
}
