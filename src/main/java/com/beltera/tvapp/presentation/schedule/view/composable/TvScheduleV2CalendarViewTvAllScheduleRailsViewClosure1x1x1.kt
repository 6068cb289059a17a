package com.beltera.tvapp.presentation.schedule.view.composable

/**
 * Keys each rail by its position, so a rail's key changes whenever days are inserted or removed
 * before it.
 */
object TvScheduleV2CalendarViewTvAllScheduleRailsViewClosure1x1x1 : (Int) -> Any {

    /**
     * Each day rail is keyed by its index in the list.
     */
    override fun invoke(index: Int): Any = index
}
