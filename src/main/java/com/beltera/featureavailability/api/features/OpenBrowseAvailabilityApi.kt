package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Each property returns an Availability value rather than a Boolean, so callers can read why a
 * feature is off as well as whether it is on.
 */
interface OpenBrowseAvailabilityApi {

    /**
     * Availability of the free to view banner.
     */
    fun getFreeToViewAvailability(): Availability

    /**
     * Availability of open browse.
     */
    val openBrowseAvailability: Availability

    /**
     * Availability of open browse without landing page.
     */
    fun getOpenBrowseWithoutLandingPageAvailability(): Availability

    /**
     * Determines if the open browse CTA is visible.
     *
     * @return `true` if the open browse CTA should be shown.
     */
    fun isOpenBrowseCTAVisible(): Boolean
}
