/*
 * Turns RecyclerView scroll callbacks into first and last visible day notifications on a
 * CalendarRecyclerView. register adds this object as a scroll listener and unregister removes it,
 * so nothing is reported until register has been called.
 */
package com.beltera.schedule.implementation.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CalendarDaysScrollListener : RecyclerView.OnScrollListener(), CalendarDaysScrollDelegate {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // Scrolls on any other RecyclerView type or layout manager are silently ignored, because
        // visible positions can only be read from a LinearLayoutManager.
        val calendarRecyclerView = recyclerView as? CalendarRecyclerView ?: return
        val recyclerViewLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // getOrNull maps NO_POSITION (-1) on an empty list, and any index past the end of days, to
        // null, which skips the notification.
        val firstVisibleDay = calendarRecyclerView.days.getOrNull(recyclerViewLayoutManager.findFirstVisibleItemPosition())
        val lastVisibleDay = calendarRecyclerView.days.getOrNull(recyclerViewLayoutManager.findLastVisibleItemPosition())

        if (firstVisibleDay != null && lastVisibleDay != null) {
            calendarRecyclerView.onDaysScrolled(
                firstVisible = firstVisibleDay,
                lastVisible = lastVisibleDay,
            )
        }
    }

    override fun register(recyclerView: CalendarRecyclerView) {
        recyclerView.addOnScrollListener(this)
    }

    override fun unregister(recyclerView: CalendarRecyclerView) {
        recyclerView.removeOnScrollListener(this)
    }
}
