/*
 * Only the OPTIMISED variant gets a scroll listener. Every other variant gets null, which leaves
 * visible-day scroll reporting off.
 */
package com.beltera.schedule.implementation.calendar

import com.beltera.schedule.api.model.ScheduleVariant
import javax.inject.Inject

class CalendarScrollDelegateProvider @Inject constructor() {

    fun provide(scheduleVariant: ScheduleVariant): CalendarDaysScrollListener? {
        return if (scheduleVariant == ScheduleVariant.OPTIMISED) CalendarDaysScrollListener() else null
    }
}
