/*
 * Presenter contract for the reminder event action, notified whenever its button is clicked.
 */
package com.beltera.reminders.api.eventaction

import com.beltera.ui.base.BaseMvpPresenter

interface ReminderButtonEventActionContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onButtonClicked()
    }
}
