/*
 * Reports freemium up-sell journey availability directly from the FREEMIUM_UPSELL_JOURNEY toggle,
 * converted by toAvailability with no extra checks.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FreemiumUpSellJourneyAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FreemiumUpsellJourneyAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : FreemiumUpSellJourneyAvailabilityApi {

    /**
     * Each call reads the toggle afresh, so callers always get its status at the time of the call.
     */
    override fun getFreemiumUpSellJourneyAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.FREEMIUM_UPSELL_JOURNEY).toAvailability()
}
