/*
 * Exposes the REFRESH_OFFERS_WHEN_APP_COMES_TO_FOREGROUND toggle as an Availability by reading its
 * status from FeatureToggleApi and converting it with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RefreshOffersWhenAppComesToForegroundAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class RefreshOffersWhenAppComesToForegroundAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : RefreshOffersWhenAppComesToForegroundAvailabilityApi {

    /**
     * The getter is evaluated on each access, so callers get the toggle's current status rather
     * than one fixed at construction.
     */
    override val refreshOffersWhenAppComesToForegroundAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.REFRESH_OFFERS_WHEN_APP_COMES_TO_FOREGROUND).toAvailability()
}
