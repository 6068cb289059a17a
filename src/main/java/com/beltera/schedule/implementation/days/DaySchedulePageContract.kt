/*
 * Defines the MVP contract between one day's schedule page and its presenter. The view takes list,
 * progress and empty-message commands and, as a calendar day-selection listener, also receives day
 * events. The presenter answers which day is selected and accepts a loading-state callback.
 * Presenters are built by the nested Factory from a parent schedule page presenter, the day, the
 * schedule variant, event availability, image specification and the TV and tablet flags.
 */
package com.beltera.schedule.implementation.days

import com.beltera.images.api.ImageSpecification
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.calendar.CalendarRecyclerView
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.delegateadapter.ViewType

interface DaySchedulePageContract {
    interface View : CalendarRecyclerView.OnDaySelectedListener {
        fun showScheduleList(items: List<ViewType>)
        fun hideScheduleList()
        fun onConfigurationChanged(changingToPortrait: Boolean)
        fun showProgress()
        fun hideProgress()
        fun showEmptyMessage(message: String)
        fun hideEmptyMessage()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun onDaySelected(selectedDay: Day)
        abstract fun isSelectedDay(selectedDay: Day): Boolean
        abstract fun observeForDataLoadingState(onLoadDataCompleted: (Boolean) -> (Unit))

        interface Factory {
            fun create(
                schedulePagePresenter: SchedulePageContract.Presenter,
                day: Day,
                variant: ScheduleVariant,
                eventsAvailability: EventsAvailability,
                imageSpecification: ImageSpecification,
                isTv: Boolean,
                isTablet: Boolean
            ): Presenter
        }
    }
}
