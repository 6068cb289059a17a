package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * These four schedule flags are independent, and this interface does not require the sport filter
 * to depend on scheduleAvailability.
 */
interface ScheduleAvailabilityApi {

    /**
     * Returns true when optimised version is available
     */
    val optimisedScheduleAvailability: Availability

    /**
     *  Returns true when schedule is available
     */
    fun getScheduleAvailability(): Availability

    /**
     *  Returns true when sports filter is available
     */
    val scheduleSportFilterAvailability: Availability

    /**
     * Returns true when shoulder content is available
     */
    fun getShoulderContentInScheduleAvailability(): Availability
}
