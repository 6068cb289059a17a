package com.beltera.presentation.mobile

import com.beltera.epg.domain.model.EpgScreenData
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: any failure while loading switches the screen to the error state.
class EpgViewModelLoadEpgDataClosure1x1(
    private val viewModel: EpgViewModel
) : suspend (FlowCollector<EpgScreenData>, Throwable) -> Unit {
    /**
     * The collector and the throwable are ignored, so every failure maps to the same error data
     * regardless of cause.
     */
    override suspend operator fun invoke(collector: FlowCollector<EpgScreenData>, e: Throwable) {
        viewModel._uiState.value = EpgViewModel.UiState.Error(viewModel.epgErrorHelper.getData())
    }
}
