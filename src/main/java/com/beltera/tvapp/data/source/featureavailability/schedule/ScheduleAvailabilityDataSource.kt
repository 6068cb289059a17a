/*
 * Reports schedule sport filter availability as a fixed answer: a new NotAvailable instance on
 * every call, with nothing consulted.
 */
package com.beltera.tvapp.data.source.featureavailability.schedule

import com.beltera.tvapp.data.source.model.featureavailability.Availability
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleAvailabilityDataSource @Inject constructor() {

    fun getScheduleSportFilterAvailability(): Availability {
        return Availability.NotAvailable()
    }
}
