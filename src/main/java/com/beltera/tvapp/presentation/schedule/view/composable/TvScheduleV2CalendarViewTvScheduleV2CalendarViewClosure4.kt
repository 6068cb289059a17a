/*
 * Adds three items to a lazy list, each with empty content, so none of them emits any UI.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyListScope

object TvScheduleV2CalendarViewTvScheduleV2CalendarViewClosure4 : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = 3,
        ) {
        }
    }
}
