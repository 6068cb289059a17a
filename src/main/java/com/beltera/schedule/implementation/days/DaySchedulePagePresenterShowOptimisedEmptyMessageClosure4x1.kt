/*
 * Suspend block that converts the captured RailOfTiles into a ScheduleRailViewType via the
 * presenter's scheduleRailsToViewTypeUseCase; the CoroutineScope argument is ignored.
 */
package com.beltera.schedule.implementation.days

import com.beltera.rails.api.model.RailOfTiles
import com.beltera.schedule.implementation.viewtype.ScheduleRailViewType

import kotlinx.coroutines.CoroutineScope

internal class DaySchedulePagePresenterShowOptimisedEmptyMessageClosure4x1(
    private val presenter: DaySchedulePagePresenter,
    private val tiles: RailOfTiles
) : suspend (CoroutineScope) -> ScheduleRailViewType {
    override suspend fun invoke(scope: CoroutineScope): ScheduleRailViewType =
        presenter.scheduleRailsToViewTypeUseCase.convertToViewType(tiles)
}
