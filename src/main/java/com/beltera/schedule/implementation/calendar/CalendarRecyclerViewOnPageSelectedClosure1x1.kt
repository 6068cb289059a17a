/*
 * A callback that receives whether events are available. It updates the focus manager's empty-day
 * flag only when its own day is the listener's selected day.
 */
package com.beltera.schedule.implementation.calendar

import com.beltera.schedule.api.model.Day

internal class CalendarRecyclerViewOnPageSelectedClosure1x1(
    private val listener: CalendarRecyclerView.OnDaySelectedListener,
    private val day: Day,
    private val focusControlManager: FocusControlLinearLayoutManager?,
) : (Boolean) -> Unit {

    override fun invoke(eventAvailability: Boolean) {
        if (listener.isSelectedDay(day)) {
            focusControlManager?.isEmptyDay = !eventAvailability
        }
    }
}
