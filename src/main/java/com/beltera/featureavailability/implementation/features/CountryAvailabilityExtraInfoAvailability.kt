/*
 * Reports whether extra country availability information should be offered, as the Availability of
 * the COUNTRY_AVAILABILITY_EXTRA_INFO toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.CountryAvailabilityExtraInfoAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class CountryAvailabilityExtraInfoAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : CountryAvailabilityExtraInfoAvailabilityApi {

    /**
     * No state is kept, so each call asks FeatureToggleApi again and the result follows the
     * toggle's current status.
     */
    override fun getCountryAvailabilityExtraInfoAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.COUNTRY_AVAILABILITY_EXTRA_INFO).toAvailability()
}
