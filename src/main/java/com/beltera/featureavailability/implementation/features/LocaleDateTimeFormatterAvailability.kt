/*
 * Reports availability for locale-aware date formatting by looking up the
 * LOCALE_DATE_TIME_FORMATTER toggle through the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.LocaleDateTimeFormatterAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class LocaleDateTimeFormatterAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) :
    LocaleDateTimeFormatterAvailabilityApi {

    /**
     * Queries the toggle on each call rather than caching it, so the result follows the toggle's
     * status at the moment of the call.
     */
    override fun getLocaleDateFormatterAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.LOCALE_DATE_TIME_FORMATTER).toAvailability()
}
