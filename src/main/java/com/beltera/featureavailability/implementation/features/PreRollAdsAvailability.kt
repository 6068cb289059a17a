/*
 * Converts the live and VOD pre-roll ad toggles into Availability values. Each method asks
 * FeatureToggleApi for one toggle's status and converts it with toAvailability. The class keeps no
 * copy of either result.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PreRollAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class PreRollAdsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PreRollAdsAvailabilityApi {
    /**
     * Checks only the LIVE_PREROLL_ADS toggle, so live availability does not depend on the VOD
     * setting.
     */
    override fun getPreRollAdsAvailability(): Availability {
            val status = featureToggleApi.getStatus(FeatureToggle.LIVE_PREROLL_ADS)
            return status.toAvailability()
        }

    /**
     * Follows the same path as the live check, keyed on VOD_PREROLL_ADS instead, so the two can
     * return different values.
     */
    override fun getVodPreRollAdsAvailability(): Availability {
            val status = featureToggleApi.getStatus(FeatureToggle.VOD_PREROLL_ADS)
            return status.toAvailability()
        }
}
