/*
 * Read-only schedule calendar holding the ordered days, selected position, month-header flag,
 * variant and events availability.
 */
package com.beltera.tvapp.domain.schedule.model

import com.beltera.tvapp.data.schedule.repository.EventsAvailability
import com.beltera.tvapp.data.source.model.schedule.ScheduleVariant

data class ScheduleCalendarModel(
    val selectedPosition: Int,
    val days: List<DayModel>,
    val addMonthHeaders: Boolean,
    val scheduleVariant: ScheduleVariant,
    val eventsAvailability: EventsAvailability
)
