/*
 * Bundles what a calendar needs to start: days, selected position, header options, variant and
 * event availability.
 */
package com.beltera.schedule.api

import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleVariant

data class CalendarInitData(
    val selectedPosition: Int,
    val days: List<Day>,
    val addMonthHeaders: Boolean,
    val scheduleVariant: ScheduleVariant,
    val eventsAvailability: EventsAvailability,
    val scheduleHeader: String? = null,
)
