/*
 * Suspending block that points focus at a tile and then clears the first-load flag.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class TvScheduleV2CalendarViewTvScheduleV2CalendarViewClosure2x1(
    private val eventManager: ComposeEventManager,
    private val isFirstLoad: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the target first, so requestFocus runs with tile focus already intended.
        eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
        eventManager.requestFocus()
        isFirstLoad.value = false
    }
}
