/*
 * Deletes calendar events by id and looks up an event id by title within a time range.
 */
package com.beltera.calendar.implementation

interface CalendarContractApi {
    fun deleteEvent(eventId: Long): Int
    fun findEvent(title: String, startTime: Long, endTime: Long): Long?
}
