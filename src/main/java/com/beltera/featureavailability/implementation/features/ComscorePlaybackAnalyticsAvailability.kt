/*
 * Reports whether Comscore playback analytics may run by reading one feature toggle through the
 * injected FeatureToggleApi and converting its Boolean status to an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ComscorePlaybackAnalyticsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ComscorePlaybackAnalyticsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ComscorePlaybackAnalyticsAvailabilityApi {

    /**
     * Nothing is cached: each call reads the toggle afresh, so a changed status shows on the next
     * call.
     */
    override fun getComscorePlaybackAnalyticsAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.COMSCORE_PLAYBACK_ANALYTICS).toAvailability()
}
