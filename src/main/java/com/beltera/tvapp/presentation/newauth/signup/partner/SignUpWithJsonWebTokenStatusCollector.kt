/*
 * Reacts to JWT fetch status updates during sign-up. A successful fetch stores the token in the
 * sign-in use case and then resolves the user's status from it, no content reports the QR shown to
 * analytics, and other statuses do nothing.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import com.beltera.tvapp.domain.signin.model.FetchJsonWebTokenStatusModel
import kotlinx.coroutines.flow.FlowCollector

class SignUpWithJsonWebTokenStatusCollector(
    private val viewModel: PartnerSignUpViewModel
) : FlowCollector<FetchJsonWebTokenStatusModel> {
    override suspend fun emit(status: FetchJsonWebTokenStatusModel) {
        when (status) {
            is FetchJsonWebTokenStatusModel.FetchSuccessful -> {
                viewModel.doSignInUseCase.updateToken(status.token)
                viewModel.resolveUserStatusFromQrCode(status.token)
            }
            is FetchJsonWebTokenStatusModel.FetchNoContent -> {
                viewModel.signInAnalyticsSenderApi.onSignInGenerateQrShown()
            }
            else -> {}
        }
    }
}
