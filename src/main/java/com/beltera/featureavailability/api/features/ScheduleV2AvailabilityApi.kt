package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * This flag is separate from the flags in ScheduleAvailabilityApi.
 */
interface ScheduleV2AvailabilityApi {

    /**
     * Returns true when Schedule V2 is available
     */
    val scheduleV2Availability: Availability
}
