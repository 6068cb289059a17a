/*
 * Wraps the ScheduleFilter's joinToString() text in a Single, so an Rx chain can flatMap a filter
 * into a one-value string source.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.ScheduleFilter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object DaySchedulePagePresenterReportUserSeeEventsForClosure4x1 : Function<ScheduleFilter, SingleSource<out String>> {
    override fun apply(filter: ScheduleFilter): SingleSource<out String> = Single.just(
            filter.joinToString()
    )
}
