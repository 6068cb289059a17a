/*
 * Three event-availability states, held by both calendar and schedule-dates DTOs.
 */
package com.beltera.tvapp.data.schedule.repository

enum class EventsAvailability {
    NO_EVENTS_FOR_TODAY,
    NO_FUTURE_EVENTS,
    EVENTS_AVAILABLE
}
