/*
 * Collector for the initial schedule flow that numbers each emission. Every list is saved, and
 * only emissions 0, 1 and 2 also refresh the UI state and then suspend for 100 ms.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import com.beltera.schedule.api.model.ScheduleV2Day

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TVScheduleV2ViewModelMakeInitialCallInvokeSuspendInlinedCollectIndexedClosure1x1(
    private val viewModel: TVScheduleV2ViewModel,
) : FlowCollector<List<ScheduleV2Day>> {

    /**
     * Count of emissions seen so far; starting at 0 gives the first three calls indices 0, 1 and
     * 2.
     */
    var index = 0

    override suspend fun emit(schedule: List<ScheduleV2Day>) {
        // The current emission takes the old value. If the Int wraps past Int.MAX_VALUE it becomes
        // negative, and the check below throws.
        val currentIndex = index++
        if (currentIndex < 0) throw ArithmeticException(
            "Index overflow has happened"
        )
        viewModel.run {
            saveDays(items = schedule.toList())
            // Only the first few emissions refresh the UI and pause briefly.
            if (currentIndex < 3) {
                updateUiState()
                // While suspended, the collector delays handling of the next emission.
                delay(100L)
            }
        }
    }
}
