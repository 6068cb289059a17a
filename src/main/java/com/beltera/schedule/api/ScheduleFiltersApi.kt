/*
 * Streams schedule filters over time as an RxJava Flowable.
 */
package com.beltera.schedule.api

import com.beltera.schedule.api.model.ScheduleFilter
import io.reactivex.rxjava3.core.Flowable

interface ScheduleFiltersApi {
    fun getScheduleFiltersSportIds(): Flowable<ScheduleFilter>
}
