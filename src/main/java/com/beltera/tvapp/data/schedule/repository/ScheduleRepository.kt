/*
 * Declares the schedule data contract: overall schedule availability, plus suspending lookups of
 * date availability, calendar days and EPG around a given date.
 */
package com.beltera.tvapp.data.schedule.repository

import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.data.source.model.schedule.ScheduleFilter
import java.time.OffsetDateTime

interface ScheduleRepository {

    /**
     * Shared day-range defaults, 30 days back and 14 ahead, exposed to implementations and
     * callers.
     */
    companion object {
        const val DEFAULT_DAYS_IN_PAST = 30
        const val DEFAULT_DAYS_IN_FUTURE = 14
    }

    fun getScheduleAvailability(): Availability
    suspend fun getScheduleDatesAvailability(date: OffsetDateTime, epgFilter: ScheduleFilter): ScheduleDatesAvailabilityDto
    suspend fun getCalendarDays(date: OffsetDateTime, epgFilter: ScheduleFilter): CalendarDaysDto
    suspend fun getEPG(date: OffsetDateTime): EPGDto
}
