package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Live and VOD pre-roll are separate flags, so callers must check the one that matches the content
 * type.
 */
interface PreRollAdsAvailabilityApi {

    /**
     * Returns true when pre-roll ads are available
     */
    fun getPreRollAdsAvailability(): Availability

    /**
     * Returns true when VOD pre-roll ads are available
     */
    fun getVodPreRollAdsAvailability(): Availability
}
