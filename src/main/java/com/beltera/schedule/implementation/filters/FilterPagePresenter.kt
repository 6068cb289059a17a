/*
 * Presents the schedule filters button. On attach, it either hides the view, when the sport filter
 * feature is unavailable, or subscribes to the selected sport ids through the application
 * scheduler, keyed by this presenter. Each emission sets the counter and reveals the button.
 * Detach disposes that subscription before the view is released.
 */
package com.beltera.schedule.implementation.filters

import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.schedule.api.FiltersButtonContract
import com.beltera.schedule.api.ScheduleFiltersApi
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class FilterPagePresenter @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val scheduleFiltersApi: ScheduleFiltersApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : FiltersButtonContract.Presenter() {

    override fun attachView(view: FiltersButtonContract.View) {
        // super.attachView runs first so that view is set before hide or any emission uses it.
        super.attachView(view)
        if (featureAvailabilityApi.scheduleSportFilterAvailability is Availability.Available) {
            scheduleFiltersUpdates()
        } else {
            view.hide()
        }
    }

    override fun detachView() {
        // Disposing first stops pending emissions from touching a view that is about to be
        // detached.
        scheduler.disposeFor(this)
        super.detachView()
    }

    fun scheduleFiltersUpdates() {
        scheduler.schedule(scheduleFiltersApi.getScheduleFiltersSportIds(),
            onNextAction = { onFilterSports(it) },
            onErrorAction = { doNothing() },
            subscriber = this)
    }

    /**
     * Example: a filter holding 3 sports shows "3". An empty filter hides the counter, but the
     * button is still shown in both cases.
     */
    fun onFilterSports(filter: ScheduleFilter) {
        if (filter.isEmpty()) {
            view.hideFiltersCounter()
        } else {
            view.showFiltersCounter(filter.count())
        }

        view.show()
    }
}
