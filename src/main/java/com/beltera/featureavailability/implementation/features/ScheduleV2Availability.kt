/*
 * Exposes whether the second schedule version is available by reading the SCHEDULE_V2 toggle
 * through FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ScheduleV2AvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class ScheduleV2Availability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : ScheduleV2AvailabilityApi {

    /**
     * A custom getter, so the toggle is queried and converted again on every access.
     */
    override val scheduleV2Availability get() = featureToggleApi.getStatus(FeatureToggle.SCHEDULE_V2).toAvailability()
}
