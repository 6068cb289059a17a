/*
 * Merges the auth type selector's data state and the QR code data state into one sign-up data
 * state by handing both to the view model's createDataState, which does all the combining.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import com.beltera.tvapp.presentation.newauth.common.qrcode.QrCodeViewModel
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorViewModel

class PartnerSignUpViewModelDataStateFlowClosure(
    private val viewModel: PartnerSignUpViewModel
) : suspend (AuthTypeSelectorViewModel.DataState, QrCodeViewModel.DataState) -> PartnerSignUpViewModel.DataState {
    override suspend fun invoke(
        authTypeDataState: AuthTypeSelectorViewModel.DataState,
        qrCode: QrCodeViewModel.DataState
    ) = viewModel.createDataState(authTypeDataState, qrCode)
}
