/*
 * Fetches calendar days for a given moment from the schedule repository and maps the result to the
 * domain calendar model through CalendarConverter.
 */
package com.beltera.tvapp.domain.schedule.usecase

import com.beltera.tvapp.data.schedule.repository.ScheduleRepository
import com.beltera.tvapp.data.source.model.schedule.ScheduleFilter
import com.beltera.tvapp.domain.schedule.converter.CalendarConverter
import com.beltera.tvapp.domain.schedule.model.ScheduleCalendarModel
import java.time.OffsetDateTime
import javax.inject.Inject

class GetCalendarLoadUseCase @Inject constructor(private val repository: ScheduleRepository, private val calendarConverter: CalendarConverter) {

    /**
     * The filter strings are wrapped in a ScheduleFilter, so callers that omit them pass an empty
     * one.
     */
    suspend operator fun invoke(dateTime: OffsetDateTime, filter: List<String> = emptyList()): ScheduleCalendarModel {
        return repository.getCalendarDays(dateTime, ScheduleFilter(filter))
            .let { calendarConverter.convertCalendarDataModelToDomainModel(it) }
    }

}
