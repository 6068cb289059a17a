/*
 * Turns each loaded EPG screen payload into UI state. A payload with channels is stored on the
 * view model, published as Success and then handed to focus handling, while a payload without
 * channels becomes an Error state.
 */
package com.beltera.presentation.mobile

import com.beltera.epg.domain.model.EpgScreenData
import kotlinx.coroutines.flow.FlowCollector

class EpgViewModelLoadEpgDataClosure1x2(
    private val viewModel: EpgViewModel
) : FlowCollector<EpgScreenData> {
    override suspend fun emit(data: EpgScreenData) {
        // A payload with no channels shows the same error data as a failed load rather than an
        // empty success screen.
        if (data.channels.isEmpty()) {
            viewModel._uiState.value = EpgViewModel.UiState.Error(
                viewModel.epgErrorHelper.getData()
            )
        } else {
            viewModel.downloadedEpgData = data
            viewModel._uiState.value = EpgViewModel.UiState.Success(data)
            viewModel.handleFocusableProgram(data)
        }
    }
}
