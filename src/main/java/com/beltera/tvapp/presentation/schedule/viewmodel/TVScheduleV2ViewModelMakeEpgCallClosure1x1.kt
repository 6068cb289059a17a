/*
 * Has the shape of a Flow onCompletion action for the EPG call. When the flow ends, it marks the
 * view model's content as ready and sets the loading state to Finish.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import com.beltera.schedule.api.model.ScheduleV2Day

import kotlinx.coroutines.flow.FlowCollector

class TVScheduleV2ViewModelMakeEpgCallClosure1x1(private val viewModel: TVScheduleV2ViewModel) :
    suspend (FlowCollector<List<ScheduleV2Day>>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<ScheduleV2Day>>,
        e: Throwable?
    ) {
        // This runs whether or not e is null, so both success and failure end in a ready, finished
        // state.
        viewModel.run {
            contentStateManager.setContentState(true)
            updateLoadingState(loadingDataState = ContentDownloadState.Finish)
        }
    }
}
