/*
 * Holds the closest available day's index and per-date flags, whose keys differ even when only the
 * offset differs.
 */
package com.beltera.tvapp.data.schedule.repository

import java.time.OffsetDateTime

data class ScheduleDatesAvailabilityDto(
    val closestAvailableDayIndex: Int,
    val eventsAvailability: EventsAvailability,
    val dayEventsAvailability: Map<OffsetDateTime, Boolean>
)
