/*
 * Bundles the closest available day index with per-date event availability flags.
 */
package com.beltera.schedule.api.model

import java.time.OffsetDateTime

data class ScheduleDatesAvailability(
    val closestAvailableDayIndex: Int,
    val eventsAvailability: EventsAvailability,
    val dayEventsAvailability: Map<OffsetDateTime, Boolean>,
)
