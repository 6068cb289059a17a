/*
 * Collects token-fetch results from Docomo PIN pairing and drives the view model's UI state from
 * them. On success it stores the token, sets the state to Success and then sends the sign-in
 * event. On an expired PIN it maps the error for display. Any other result is ignored.
 */
package com.beltera.tvapp.presentation.docomosignin.viewmodel

import com.beltera.tvapp.truedomain.docomosignin.model.FetchDocomoPinPairTokenModel
import kotlinx.coroutines.flow.FlowCollector

class DocomoPinPairViewModelCollectDocomoPinPairTokenClosure2(
    private val viewModel: DocomoPinPairViewModel,
) : FlowCollector<FetchDocomoPinPairTokenModel> {
    override suspend fun emit(value: FetchDocomoPinPairTokenModel) {
        when (value) {
            is FetchDocomoPinPairTokenModel.FetchSuccessful -> {
                viewModel.doSignInUseCase.updateToken(value.token)
                viewModel._uiState.value = DocomoPinPairViewModel.DocomoSignInUIState.Success
                viewModel.sendSuccessfulSignInEvent()
            }
            is FetchDocomoPinPairTokenModel.FetchPinExpired -> {
                val pinExpired = viewModel.getErrorUseCase.invoke(value.error)
                // If the sign-in copy is loaded, the mapped error keeps its other fields but takes
                // that copy's header, body and button label; if the copy is null, the state falls
                // back to Error with the mapped error unchanged.
                viewModel._uiState.value = viewModel._docomoSignInModel?.let {
                    DocomoPinPairViewModel.DocomoSignInUIState.PinExpired(
                        message = pinExpired.copy(
                            header = it.pinExpiredErrorHeader,
                            message = it.pinExpiredErrorBody,
                            primaryButtonLabel = it.pinExpiredErrorButton,
                        )
                    )
                } ?: DocomoPinPairViewModel.DocomoSignInUIState.Error(pinExpired)
            }
            else -> Unit
        }
    }
}
