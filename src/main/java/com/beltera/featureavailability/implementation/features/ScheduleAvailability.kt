/*
 * Turns schedule feature toggle states from the injected FeatureToggleApi into Availability values
 * via toAvailability. Each getter and function queries the toggle again on every use, so nothing
 * is cached.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ScheduleAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class ScheduleAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : ScheduleAvailabilityApi {

    override val scheduleSportFilterAvailability get() = featureToggleApi.getStatus(FeatureToggle.SCHEDULE_SPORTS_FILTER).toAvailability()

    override fun getScheduleAvailability() = featureToggleApi.getStatus(FeatureToggle.SCHEDULE).toAvailability()

    /**
     * The optimised schedule depends on the main one: if SCHEDULE maps to NotAvailable,
     * OPTIMISED_SCHEDULE is never read and NotAvailable is returned.
     */
    override val optimisedScheduleAvailability get() =
        if (getScheduleAvailability() is Availability.NotAvailable) {
            Availability.NotAvailable()
        } else {
            featureToggleApi.getStatus(FeatureToggle.OPTIMISED_SCHEDULE).toAvailability()
        }

    override fun getShoulderContentInScheduleAvailability() =
        featureToggleApi.getStatus(FeatureToggle.SHOULDER_CONTENT_IN_SCHEDULE).toAvailability()
}
