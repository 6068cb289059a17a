/*
 * Derives active grace dialog availability from one feature toggle, re-read on each property
 * access.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ActiveGraceDialogAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ActiveGraceDialogAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ActiveGraceDialogAvailabilityApi {

    /**
     * Backed by the ACTIVE_GRACE_PHASE_2 toggle, so switching that toggle alone changes this
     * result.
     */
    override val activeGraceDialogAvailability
        get() = featureToggleApi.getStatus(FeatureToggle.ACTIVE_GRACE_PHASE_2).toAvailability()
}
