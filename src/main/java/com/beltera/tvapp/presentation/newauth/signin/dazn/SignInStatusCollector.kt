/*
 * Maps each token-fetch status onto the view model's sign-up state. A fetched token goes to the
 * sign-in use case and the state becomes Success, while no content sets NoStatus.
 */
package com.beltera.tvapp.presentation.newauth.signin.dazn

import com.beltera.tvapp.domain.signin.model.FetchJsonWebTokenStatusModel
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState

import kotlinx.coroutines.flow.FlowCollector

class SignInStatusCollector(private val viewModel: DaznSignInViewModel) :
    FlowCollector<FetchJsonWebTokenStatusModel> {
    override suspend fun emit(value: FetchJsonWebTokenStatusModel) {
        when (value) {
            is FetchJsonWebTokenStatusModel.FetchSuccessful -> {
                // updateToken runs before the state becomes Success, so anything reacting to
                // Success runs after the token was passed on.
                viewModel.doSignInUseCase.updateToken(value.token)
                viewModel._userSignUpState.value = LoginUIState.Success
            }

            is FetchJsonWebTokenStatusModel.FetchNoContent -> viewModel._userSignUpState.value =
                LoginUIState.NoStatus
        }
    }
}
