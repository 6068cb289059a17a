/*
 * BiFunction that pairs a DaySchedulePagePresenter.ScheduleAction with its ScheduleFilter's
 * joinToString() text, so the next Rx step receives the action and the filter as one Pair.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.ScheduleFilter

import io.reactivex.rxjava3.functions.BiFunction

internal object DaySchedulePagePresenterScheduleClickObserverClosure : BiFunction<DaySchedulePagePresenter.ScheduleAction, ScheduleFilter, Pair<DaySchedulePagePresenter.ScheduleAction, String>> {
    override fun apply(click: DaySchedulePagePresenter.ScheduleAction, filter: ScheduleFilter) =
        click to filter.joinToString()
}
