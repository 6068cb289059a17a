/*
 * Derives bottom drawer availability from the BOTTOM_DRAWER feature toggle, turning true into
 * Available and false into NotAvailable without a Reason.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.BottomDrawerAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class BottomDrawerAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : BottomDrawerAvailabilityApi {

    /**
     * The getter re-queries the toggle on each read, so a change in toggle status shows up on the
     * next access.
     */
    override val bottomDrawerAvailability
        get() = featureToggleApi.getStatus(FeatureToggle.BOTTOM_DRAWER).toAvailability()
}
