/*
 * Forwards each emitted title string unchanged to the toolbar callback for the root fragment.
 */
package com.beltera.schedule.implementation

class SchedulePagePresenterOptimisedSchedulePresenterObserveTitleClosure(private val presenter: SchedulePagePresenter) : (String) -> Unit {
    override fun invoke(title: String) {
        presenter.toolbarTitleUpdateCallback.updateToolbarForRootFragment(title)
    }
}
