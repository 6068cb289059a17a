/*
 * Defines the MVP contract for the schedule page: an abstract Presenter built on
 * BaseMvpPresenter<View>, which the page calls for day selection, per-day presenters,
 * connection-error display, profile, search, filters, events and resume or pause, and a View that
 * extends ConnectionErrorContract.View and adds calendar setup. Also declares a singleton
 * ActionModeDestroyOrigin for this page.
 */
package com.beltera.schedule.implementation.days

import com.beltera.actionmode.api.ActionModeDestroyOrigin
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.schedule.api.CalendarInitData
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.ui.base.BaseMvpPresenter

interface SchedulePageContract {

    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun getTranslatedTodayText(): String
        abstract fun getTranslatedWeekDayNames(): List<String>
        abstract fun onDaySelected(day: Day, index: Int, scheduleVariant: ScheduleVariant)
        /**
         * Supplies the presenter for one day's page, given that day, its schedule variant and its
         * events availability.
         */
        abstract fun getDaySchedulePagePresenter(day: Day, scheduleVariant: ScheduleVariant, eventsAvailability: EventsAvailability): DaySchedulePageContract.Presenter
        abstract fun hideConnectionError()
        abstract fun showConnectionError()
        abstract fun openUserProfile()
        abstract fun openSearch()
        abstract fun isUserProfileAvailable(): Boolean
        abstract fun getUserProfile(): UserProfile?
        abstract fun sendElementClickEvent(itemId: String, itemName: String)
        abstract fun setErrorEventRaisedFlag(wasRaised: Boolean)
        abstract fun sendFePageViewEvent()
        abstract fun showFiltersView()
        abstract fun onResume()
        abstract fun onPause()
        abstract fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant)
    }

    /**
     * Object with no members, so every reference is the same instance and compares equal by
     * identity.
     */
    object SchedulePageActionModeDestroyOrigin : ActionModeDestroyOrigin

    interface View : ConnectionErrorContract.View {

        fun setupCalendar(calendarInitData: CalendarInitData)
    }
}
