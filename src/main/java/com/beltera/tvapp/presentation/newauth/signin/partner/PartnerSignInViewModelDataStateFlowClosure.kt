package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.tvapp.domain.signin.usecase.PinUseCase
import com.beltera.tvapp.presentation.newauth.common.qrcode.QrCodeViewModel
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorViewModel

/**
 * This binds createDataState on the receiver as a three-argument suspend function, so it can serve
 * as a combine transform.
 */
class PartnerSignInViewModelDataStateFlowClosure(private val receiver: Any?) : suspend (
    AuthTypeSelectorViewModel.DataState,
    QrCodeViewModel.DataState,
    PinUseCase.DocomoSignInUIState2
) -> PartnerSignInViewModel.DataState {
    override suspend fun invoke(
        state: AuthTypeSelectorViewModel.DataState,
        state1: QrCodeViewModel.DataState,
        state2: PinUseCase.DocomoSignInUIState2
    ): PartnerSignInViewModel.DataState {
        // The receiver is always the PartnerSignInViewModel passed in, so the cast holds.
        return (receiver as PartnerSignInViewModel).createDataState(state, state1, state2)
    }
}
