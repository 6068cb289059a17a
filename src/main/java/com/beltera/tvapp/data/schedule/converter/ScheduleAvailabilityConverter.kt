/*
 * Turns a schedule-date availability response into a ScheduleDatesAvailabilityDto that names a day
 * index and whether events exist there. createAvailabilityDtoFromResponse gives each response date
 * the time of day of now and sorts the entries by date. Unless the selected day already has
 * events, defaultScheduleDatesAvailability finds the first day with events on or after a start
 * date and compares its position with the selected index.
 */
package com.beltera.tvapp.data.schedule.converter

import com.beltera.tvapp.data.schedule.repository.EventsAvailability.EVENTS_AVAILABLE
import com.beltera.tvapp.data.schedule.repository.EventsAvailability.NO_EVENTS_FOR_TODAY
import com.beltera.tvapp.data.schedule.repository.EventsAvailability.NO_FUTURE_EVENTS
import com.beltera.tvapp.data.schedule.repository.ScheduleDatesAvailabilityDto
import com.beltera.tvapp.data.source.model.schedule.ScheduleDatesAvailabilityResponse
import java.time.OffsetDateTime
import javax.inject.Inject

class ScheduleAvailabilityConverter @Inject constructor() {
    fun createAvailabilityDtoFromResponse(
        now: OffsetDateTime,
        index: Int?,
        availability: ScheduleDatesAvailabilityResponse
    ): ScheduleDatesAvailabilityDto {
        val datesAvailability = buildMap(availability.dates.size) {
            availability.dates.forEach {
                put(it.key.atTime(now.toOffsetTime()), it.value)
            }
        }
        val scheduleAvailabilityMap = datesAvailability.toList().sortedBy { (date, _) -> date }

        // A given index must lie within the sorted list, or the lookup throws; with no index, the
        // search starts at now and NEXT_DAYS_COUNT serves as the selected index.
        return index?.let {
            if (scheduleAvailabilityMap[index].second) {
                return ScheduleDatesAvailabilityDto(index, EVENTS_AVAILABLE, datesAvailability)
            }

            defaultScheduleDatesAvailability(
                startDate = scheduleAvailabilityMap[index].first,
                datesAvailability = datesAvailability,
                scheduleAvailabilityMap = scheduleAvailabilityMap,
                selectedIndex = index
            )
        } ?: run {
            defaultScheduleDatesAvailability(
                startDate = now,
                datesAvailability = datesAvailability,
                scheduleAvailabilityMap = scheduleAvailabilityMap,
                selectedIndex = NEXT_DAYS_COUNT
            )
        }
    }

    private fun defaultScheduleDatesAvailability(
        startDate: OffsetDateTime,
        datesAvailability: Map<OffsetDateTime, Boolean>,
        scheduleAvailabilityMap: List<Pair<OffsetDateTime, Boolean>>,
        selectedIndex: Int
    ): ScheduleDatesAvailabilityDto {
        // This is -1 when no day on or after startDate has events.
        val firstDateWithEventsIndex = scheduleAvailabilityMap.indexOfFirst { (date, hasEvents) ->
            hasEvents && date.isInRange(startDate)
        }

        // For example, with selectedIndex 30, first events at 32 give closest index 32 and
        // NO_EVENTS_FOR_TODAY, while -1 keeps 30 and gives NO_FUTURE_EVENTS.
        return ScheduleDatesAvailabilityDto(
            closestAvailableDayIndex = firstDateWithEventsIndex.closestDayIndex(selectedIndex),
            eventsAvailability = firstDateWithEventsIndex.eventsAvailability(selectedIndex),
            dayEventsAvailability = datesAvailability
        )
    }

    private fun Int.eventsAvailability(selectedIndex: Int) =
        when {
            this > selectedIndex -> NO_EVENTS_FOR_TODAY
            this < selectedIndex -> NO_FUTURE_EVENTS
            else -> EVENTS_AVAILABLE
        }

    /**
     * The result is never earlier than selectedIndex.
     */
    private fun Int.closestDayIndex(selectedIndex: Int) = if (this > selectedIndex) this else selectedIndex

    /**
     * Compares instants, so an equal moment counts as in range.
     */
    fun OffsetDateTime.isInRange(date: OffsetDateTime) =
        isAfter(date) || isEqual(date)
}
