/*
 * Reports the weekly plans feature as available or not by reading the
 * FeatureToggle.SHOW_3PP_WEEKLY flag and converting it with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TppWeeklyPlansAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class TppWeeklyPlansAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : TppWeeklyPlansAvailabilityApi {
    /**
     * No other condition is checked, so the result follows the toggle alone and is read again on
     * every call.
     */
    override fun getTppWeeklyPlansAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.SHOW_3PP_WEEKLY).toAvailability()
}
