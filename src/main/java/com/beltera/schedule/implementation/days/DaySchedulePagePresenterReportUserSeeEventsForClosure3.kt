/*
 * Maps a DayCacheResult.Exists to the tiles of its schedule, so upstream must already be narrowed
 * to Exists.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.ScheduleTile

import io.reactivex.rxjava3.functions.Function

internal object DaySchedulePagePresenterReportUserSeeEventsForClosure3 : Function<DayCacheResult.Exists, List<ScheduleTile>> {
    override fun apply(result: DayCacheResult.Exists) = result.schedule.tiles
}
