/*
 * Bundles a calendar's days with the selected index, month-header flag, schedule variant and event
 * availability.
 */
package com.beltera.tvapp.data.schedule.repository

import com.beltera.tvapp.data.source.model.schedule.Day
import com.beltera.tvapp.data.source.model.schedule.ScheduleVariant

data class CalendarDaysDto(
    val selectedPosition: Int,
    val days: List<Day>,
    val addMonthHeaders: Boolean,
    val scheduleVariant: ScheduleVariant,
    val eventsAvailability: EventsAvailability
)
