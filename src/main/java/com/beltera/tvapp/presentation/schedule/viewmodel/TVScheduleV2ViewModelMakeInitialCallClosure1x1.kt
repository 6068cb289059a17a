/*
 * Completion action for the initial schedule load. It has the same effect as the EPG one in the
 * opposite order: loading becomes Finish first, then content is marked ready, whatever the
 * throwable is.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import com.beltera.schedule.api.model.ScheduleV2Day

import kotlinx.coroutines.flow.FlowCollector

class TVScheduleV2ViewModelMakeInitialCallClosure1x1(private val viewModel: TVScheduleV2ViewModel) :
    suspend (FlowCollector<List<ScheduleV2Day>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ScheduleV2Day>>, throwable: Throwable?) {
        viewModel.run {
            updateLoadingState(ContentDownloadState.Finish)
            contentStateManager.setContentState(isReady = true)
        }
    }
}
