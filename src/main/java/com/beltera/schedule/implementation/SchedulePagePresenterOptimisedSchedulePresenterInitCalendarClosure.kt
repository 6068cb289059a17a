/*
 * Wraps the optimised presenter's getOptimisedCalendarInitData as an RxJava Function from a
 * schedule filter to a single source of CalendarInitData, adding no logic of its own.
 */
package com.beltera.schedule.implementation

import com.beltera.schedule.api.CalendarInitData
import com.beltera.schedule.api.model.ScheduleFilter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SchedulePagePresenterOptimisedSchedulePresenterInitCalendarClosure(private val presenter: SchedulePagePresenter.OptimisedSchedulePresenter) :
    Function<ScheduleFilter, SingleSource<out CalendarInitData>> {
    override fun apply(filter: ScheduleFilter): SingleSource<out CalendarInitData> = presenter.getOptimisedCalendarInitData(filter)
}
