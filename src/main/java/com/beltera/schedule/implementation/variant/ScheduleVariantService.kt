/*
 * Picks the schedule variant string from whether shoulder content is available in the schedule.
 */
package com.beltera.schedule.implementation.variant

import com.beltera.featureavailability.api.features.ScheduleAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import javax.inject.Inject

internal class ScheduleVariantService @Inject constructor(private val scheduleAvailabilityApi: ScheduleAvailabilityApi) :
    ScheduleVariantApi {

    override fun getVariant(): String {
            // Only NotAvailable yields the no-shoulder variant; any other availability result
            // yields the shoulder variant.
            return if (scheduleAvailabilityApi.getShoulderContentInScheduleAvailability() is Availability.NotAvailable) {
                NO_SHOULDER_VARIANT
            } else SHOULDER_VARIANT
    }

    companion object {
        private const val NO_SHOULDER_VARIANT = "no_shoulder"
        private const val SHOULDER_VARIANT = "shoulder"
    }
}
