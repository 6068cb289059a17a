/*
 * Reports the index of the first visible item in the given lazy list state when invoked.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyListState

class TvScheduleV2CalendarViewTvAllScheduleRailsViewClosure1x3x1x1(
    private val listState: LazyListState,
) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
