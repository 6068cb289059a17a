/*
 * Collects the results of a pin-pair token fetch and turns each one into a sign-in UI state on the
 * owning PinUseCase, whose internal fields it writes directly. A successful fetch updates the
 * token through doSignInUseCase, sets the state to Success and then sends the success event. An
 * expired pin becomes a PinExpired or Error state. Any other result is ignored and leaves the
 * state as it was.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.truedomain.docomosignin.model.FetchDocomoPinPairTokenModel
import kotlinx.coroutines.flow.FlowCollector

class PinUseCaseCollectDocomoPinPairTokenClosure2<T>(val pinUseCase: PinUseCase) : FlowCollector<FetchDocomoPinPairTokenModel> {

    override suspend fun emit(value: FetchDocomoPinPairTokenModel) {
        when (value) {
            is FetchDocomoPinPairTokenModel.FetchSuccessful -> {
                pinUseCase.doSignInUseCase.updateToken(value.token)
                pinUseCase._docomoSignInState.value = PinUseCase.DocomoSignInUIState2.Success
                pinUseCase.sendSuccessfulSignInEvent()
            }
            is FetchDocomoPinPairTokenModel.FetchPinExpired -> {
                // The mapped error is the base of both outcomes; in the expired case copy replaces
                // only the header, message and primary button label, and every other field keeps
                // its mapped value.
                val message = pinUseCase.getErrorUseCase(value.error)
                val signInModel = pinUseCase._docomoSignInModel
                // Without the sign-in model the expired-pin texts are unavailable, so the plain error is shown
                pinUseCase._docomoSignInState.value = if (signInModel != null) {
                    PinUseCase.DocomoSignInUIState2.PinExpired(
                        message.copy(
                            header = signInModel.pinExpiredErrorHeader,
                            message = signInModel.pinExpiredErrorBody,
                            primaryButtonLabel = signInModel.pinExpiredErrorButton
                        )
                    )
                } else {
                    PinUseCase.DocomoSignInUIState2.Error(message)
                }
            }
            else -> Unit
        }
    }
}
