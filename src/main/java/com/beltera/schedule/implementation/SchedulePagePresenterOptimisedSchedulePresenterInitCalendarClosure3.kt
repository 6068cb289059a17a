/*
 * Handles a calendar init failure: it ignores the throwable, sets up the calendar with the
 * presenter's default init data and hides progress.
 */
package com.beltera.schedule.implementation

class SchedulePagePresenterOptimisedSchedulePresenterInitCalendarClosure3(
    private val presenter: SchedulePagePresenter,
    private val optimisedPresenter: SchedulePagePresenter.OptimisedSchedulePresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view.setupCalendar(presenter.getDefaultCalendarInitData())
        optimisedPresenter.hideProgress()
    }
}
