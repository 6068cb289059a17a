/*
 * Turns the repository's calendar data and its Day entries into domain models.
 * convertCalendarDataModelToDomainModel copies the calendar-level fields unchanged and passes
 * every day through convertDayDataModelToDomainModel. The days keep their order and count.
 */
package com.beltera.tvapp.domain.schedule.converter

import com.beltera.tvapp.data.schedule.repository.CalendarDaysDto
import com.beltera.tvapp.data.source.model.schedule.Day
import com.beltera.tvapp.domain.schedule.model.DayModel
import com.beltera.tvapp.domain.schedule.model.ScheduleCalendarModel
import javax.inject.Inject

class CalendarConverter @Inject constructor() {

    fun convertCalendarDataModelToDomainModel(dataModel: CalendarDaysDto): ScheduleCalendarModel {
        return ScheduleCalendarModel(
            selectedPosition = dataModel.selectedPosition,
            days = dataModel.days.map { convertDayDataModelToDomainModel(it) },
            addMonthHeaders = dataModel.addMonthHeaders,
            scheduleVariant = dataModel.scheduleVariant,
            eventsAvailability = dataModel.eventsAvailability
        )
    }

    /**
     * The nested month name is split into its full and short forms, and isEmpty is left at its
     * default of false.
     */
    fun convertDayDataModelToDomainModel(dataModel: Day) = DayModel(
        dateTime = dataModel.dateTime,
        offsetDateTimeWithoutZone = dataModel.offsetDateTimeWithoutZone,
        hasEvents = dataModel.hasEvents,
        fullMonthName = dataModel.monthDisplayedName.full,
        shortMonthName = dataModel.monthDisplayedName.short,
        selected = dataModel.selected,
        isToday = dataModel.isToday,
        activated = dataModel.activated,
        dayPosition = dataModel.dayPosition,
        scrollRightAllowed = dataModel.scrollRightAllowed
    )
}
