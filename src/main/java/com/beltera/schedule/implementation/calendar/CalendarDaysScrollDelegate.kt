/*
 * Contract for attaching scroll handling to a CalendarRecyclerView and detaching it again.
 */
package com.beltera.schedule.implementation.calendar

interface CalendarDaysScrollDelegate {
    fun register(recyclerView: CalendarRecyclerView)
    fun unregister(recyclerView: CalendarRecyclerView)
}
