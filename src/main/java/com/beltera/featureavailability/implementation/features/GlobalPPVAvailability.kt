/*
 * Exposes global PPV availability as the GLOBAL_PPV toggle status converted by toAvailability,
 * with no other conditions.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.GlobalPPVAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class GlobalPPVAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : GlobalPPVAvailabilityApi {

    /**
     * The getter runs on each read, so the result follows the toggle's current status instead of a
     * stored copy.
     */
    override val globalPPVAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.GLOBAL_PPV).toAvailability()
}
