/*
 * Contract for the reminder button presenter: it receives reminder data with the view origin, and
 * handling recycling is optional.
 */
package com.beltera.reminders.api.button

import com.beltera.favourites.api.model.Reminder
import com.beltera.ui.base.BaseMvpPresenter

interface ReminderButtonContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun onDataReceived(data: Reminder, viewOrigin: ReminderButton.ViewOrigin)
        open fun onViewRecycled() {}
    }
}
