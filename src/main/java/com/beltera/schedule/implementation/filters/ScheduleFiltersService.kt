/*
 * Exposes the schedule's sport filter ids as an RxJava Flowable built from a coroutine Flow of
 * stored filters. Nothing is collected until the Flowable is subscribed.
 */
package com.beltera.schedule.implementation.filters

import com.beltera.schedule.api.ScheduleFiltersApi
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.tvapp.data.source.featureavailability.schedule.ScheduleAvailabilityDataSource
import com.beltera.tvapp.data.source.schedule.ScheduleFiltersDataSource
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlinx.coroutines.rx3.asFlowable

class ScheduleFiltersService @Inject constructor(
    private val scheduleFiltersDataSource: ScheduleFiltersDataSource,
    private val scheduleAvailabilityDataSource: ScheduleAvailabilityDataSource,
) : ScheduleFiltersApi {

    /**
     * The availability value is read once, when this method is called, not on each emission. Every
     * value the Flow then emits becomes a ScheduleFilter carrying its ids.
     */
    override fun getScheduleFiltersSportIds(): Flowable<ScheduleFilter> =
        scheduleFiltersDataSource.scheduleFilter(scheduleAvailabilityDataSource.getScheduleSportFilterAvailability())
            .asFlowable()
            .map { ScheduleFilter(it.ids) }
}
