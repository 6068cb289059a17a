/*
 * Pairs the tile list captured at construction with each incoming string, giving (tiles, text) for
 * the next Rx step.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.ScheduleTile

import io.reactivex.rxjava3.functions.Function

internal class DaySchedulePagePresenterReportUserSeeEventsForClosure4x2(private val scheduleTiles: List<ScheduleTile>) : Function<String, Pair<List<ScheduleTile>, String>> {
    override fun apply(text: String) = scheduleTiles to text
}
