package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.tvapp.domain.signin.usecase.PinUseCase
import com.beltera.tvapp.presentation.newauth.common.qrcode.QrCodeViewModel
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorViewModel

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * This binds createDataState on the receiver as a three-argument suspend function. The arity is 4
 * because of the continuation. Equality follows the function reference, so it can serve as a
 * combine transform.
 */
class PartnerSignInViewModelDataStateFlowClosure(receiver: Any?) : AdaptedFunctionReference(
    4,
    receiver,
    PartnerSignInViewModel::class.java,
    "createDataState",
    "createDataState(Lcom/beltera/tvapp/presentation/newauth/common/selector/AuthTypeSelectorViewModel\$DataState;Lcom/beltera/tvapp/presentation/newauth/common/qrcode/QrCodeViewModel\$DataState;Lcom/beltera/tvapp/domain/signin/usecase/PinUseCase\$DocomoSignInUIState2;)Lcom/beltera/tvapp/presentation/newauth/signin/partner/PartnerSignInViewModel\$DataState;",
    4
), suspend (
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
