/*
 * Reports the country indicator feature's Availability straight from its single feature toggle,
 * with no other inputs.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.CountryIndicatorAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class CountryIndicatorAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : CountryIndicatorAvailabilityApi {

    /**
     * Stateless: each call re-reads the toggle and converts its Boolean status, so callers should
     * not expect a stable value across calls.
     */
    override fun getCountryIndicatorAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.COUNTRY_INDICATOR).toAvailability()
}
