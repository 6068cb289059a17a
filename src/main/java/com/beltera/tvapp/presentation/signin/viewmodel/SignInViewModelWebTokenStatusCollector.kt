package com.beltera.tvapp.presentation.signin.viewmodel

import com.beltera.tvapp.domain.signin.model.FetchJsonWebTokenStatusModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A flow collector. Updates the token and resolves the user if the token was fetched successfully, updates the UI
 * otherwise.
 *
 * @param viewModel The view model that holds important sign in data.
 */
class SignInViewModelWebTokenStatusCollector(
    private val viewModel: SignInViewModel
) : FlowCollector<FetchJsonWebTokenStatusModel> {

    override suspend fun emit(jsonWebTokenStatusModel: FetchJsonWebTokenStatusModel) {
        when (jsonWebTokenStatusModel) {
            is FetchJsonWebTokenStatusModel.FetchSuccessful -> {
                // The same token is stored first and then used to resolve the user, so resolution
                // sees the updated token.
                val generatedToken = jsonWebTokenStatusModel.token
                viewModel.doSignInUseCase.updateToken(generatedToken)
                viewModel.resolveUserStatus(generatedToken, true)
            }

            is FetchJsonWebTokenStatusModel.FetchNoContent -> {
                viewModel.signInAnalyticsSenderApi.onSignInGenerateQrShown()
                // Only flags expiry on an existing QR model; if the state is still null, update
                // leaves it null.
                viewModel._onboardingQrModelState.update {
                    it?.copy(
                        showGenerateQrCode = true
                    )
                }
            }

            else -> Unit
        }
    }
}
