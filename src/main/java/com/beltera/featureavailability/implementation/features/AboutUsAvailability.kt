/*
 * Derives the about-us availability from the ABOUT_US feature toggle, mapping true to Available
 * and false to NotAvailable without a Reason.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.AboutUsAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class AboutUsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : AboutUsAvailabilityApi {

    /**
     * This is a custom getter, so the toggle is queried on every read rather than once at
     * construction.
     */
    override val aboutUsAvailability
        get() = featureToggleApi.getStatus(FeatureToggle.ABOUT_US).toAvailability()
}
