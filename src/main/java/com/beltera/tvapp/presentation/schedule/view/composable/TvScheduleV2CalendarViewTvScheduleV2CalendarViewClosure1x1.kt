/*
 * Suspending block that asks the event manager to request focus; the coroutine scope argument goes
 * unused.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import kotlinx.coroutines.CoroutineScope

class TvScheduleV2CalendarViewTvScheduleV2CalendarViewClosure1x1(
    private val eventManager: ComposeEventManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventManager.requestFocus()
    }
}
