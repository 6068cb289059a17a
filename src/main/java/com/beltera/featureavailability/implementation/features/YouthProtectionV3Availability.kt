/*
 * Exposes youth protection V3 availability as the YOUTH_PROTECTION_V3 toggle status converted
 * through toAvailability, with no other checks.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.YouthProtectionV3AvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class YouthProtectionV3Availability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : YouthProtectionV3AvailabilityApi {

    /**
     * The getter re-reads the toggle on every access. It is independent of the V2 toggle, so both
     * versions can report different results.
     */
    override val youthProtectionV3Availability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.YOUTH_PROTECTION_V3).toAvailability()
}
