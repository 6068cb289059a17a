/*
 * Has the shape of a Flow catch action for the EPG call. It flags a connection error on the view
 * model and replaces the UI state with the network-error state.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import com.beltera.schedule.api.model.ScheduleV2Day

import kotlinx.coroutines.flow.FlowCollector

class TVScheduleV2ViewModelMakeEpgCallClosure1x2(private val viewModel: TVScheduleV2ViewModel) :
    suspend (FlowCollector<List<ScheduleV2Day>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<ScheduleV2Day>>,
        e: Throwable,
    ) {
        // The throwable e is never inspected, so every failure produces the same network-error
        // state.
        viewModel.run {
            isConnectionError = true
            setNewUiState(newState = getNetworkErrorUiState())
        }
    }
}
