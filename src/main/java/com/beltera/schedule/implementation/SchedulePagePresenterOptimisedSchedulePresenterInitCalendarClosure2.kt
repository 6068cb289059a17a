/*
 * Handles loaded calendar init data: it sets up the view's calendar and saves the selected
 * position as the last index, which the optimised fetch later sends to the availability API. It
 * then resolves events availability and hides progress.
 */
package com.beltera.schedule.implementation

import com.beltera.schedule.api.CalendarInitData

class SchedulePagePresenterOptimisedSchedulePresenterInitCalendarClosure2(
    private val presenter: SchedulePagePresenter,
    private val optimisedPresenter: SchedulePagePresenter.OptimisedSchedulePresenter
) : (CalendarInitData) -> Unit {
    override fun invoke(calendarInitData: CalendarInitData) {
        presenter.view.setupCalendar(calendarInitData)
        presenter.scheduleLastIndexApi.index = calendarInitData.selectedPosition
        optimisedPresenter.resolveEventsAvailability(calendarInitData)
        optimisedPresenter.hideProgress()
    }
}
