/*
 * Separates no events today, no future events, and events available.
 */
package com.beltera.schedule.api.model

enum class EventsAvailability {
    NO_EVENTS_FOR_TODAY,
    NO_FUTURE_EVENTS,
    EVENTS_AVAILABLE
}
