/*
 * Reacts to each PIN sign-in state from the PIN use case by updating the partner view model.
 * Errors ask for a PIN refresh, and a successful sign-in publishes Success. Plain states store the
 * new PIN and, for the Docomo partner type, pass it to the QR code view model.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.extensions.doNothing
import com.beltera.tvapp.domain.signin.usecase.PinUseCase
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorPartner
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState

class PartnerSignInViewModelCollectDocomoStateClosure1x1(
    private val model: PartnerSignInViewModel
) : suspend (PinUseCase.DocomoSignInUIState2) -> Unit {
    override suspend fun invoke(state: PinUseCase.DocomoSignInUIState2) {
        when (state) {
            is PinUseCase.DocomoSignInUIState2.Error -> model._userSignUpState.value = LoginUIState.RefreshPin(state.message)
            PinUseCase.DocomoSignInUIState2.Loading -> doNothing()
            is PinUseCase.DocomoSignInUIState2.PinExpired -> {
                // An expired PIN shows a refresh prompt only when the current partner is
                // AuthTypeSelectorPartner.Docomo. For any other partner, or none, the use case's
                // expired-PIN button handler runs instead.
                if (model.currentPartner is AuthTypeSelectorPartner.Docomo) {
                    model._userSignUpState.value = LoginUIState.RefreshPin(state.message)
                } else {
                    model.pinUseCase.onPinExpiredErrorButtonClick()
                }
            }

            is PinUseCase.DocomoSignInUIState2.Plain -> {
                // The PIN is saved whatever the partner, but the QR code is updated only for the
                // Docomo type.
                model.pin = state.model.pin
                if (model.currentPartner is AuthTypeSelectorPartner.Docomo) {
                    model.qrCodeViewModel.updateData(model.currentPartner ?: AuthTypeSelectorPartner.Docomo(""), model.pin)
                }
            }

            PinUseCase.DocomoSignInUIState2.Success -> model._userSignUpState.value = LoginUIState.Success
        }
    }
}
