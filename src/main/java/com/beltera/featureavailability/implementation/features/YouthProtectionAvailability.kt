/*
 * Exposes youth protection V2 availability as the YOUTH_PROTECTION_V2 toggle status converted
 * through toAvailability, with no other checks.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.YouthProtectionAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class YouthProtectionAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : YouthProtectionAvailabilityApi {

    /**
     * The toggle is read on every access. The property name carries V2 even though the class name
     * does not.
     */
    override val youthProtectionV2Availability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.YOUTH_PROTECTION_V2).toAvailability()
}
