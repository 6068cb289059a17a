/*
 * Answers four open-browse questions from four separate toggles; three pass through
 * toAvailability, while the CTA check returns the raw status.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.OpenBrowseAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class OpenBrowseAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : OpenBrowseAvailabilityApi {
    override val openBrowseAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.OPEN_BROWSE).toAvailability()
    /**
     * Returns getStatus's result unconverted, which shows the status is a Boolean and that
     * toAvailability turns such a Boolean into an Availability.
     */
    override fun isOpenBrowseCTAVisible(): Boolean
        = featureToggleApi.getStatus(FeatureToggle.OPEN_BROWSE_CTA_VISIBLE)
    /**
     * Reads SKIP_LANDING_PAGE, not OPEN_BROWSE, so its result does not depend on the open-browse
     * toggle.
     */
    override fun getOpenBrowseWithoutLandingPageAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.SKIP_LANDING_PAGE).toAvailability()
    override fun getFreeToViewAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.FREE_TO_VIEW).toAvailability()
}
