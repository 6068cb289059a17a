/*
 * Reacts to each token-fetch status for the sign-up view model by writing the view model's sign-up
 * state; any status other than success or no-content is ignored and leaves that state unchanged.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn

import com.beltera.tvapp.domain.signin.model.FetchJsonWebTokenStatusModel
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class JsonWebTokenStatusCollector(private val viewModel: DaznSignUpViewModel) :
    FlowCollector<FetchJsonWebTokenStatusModel> {
    override suspend fun emit(value: FetchJsonWebTokenStatusModel) {
        when (value) {
            is FetchJsonWebTokenStatusModel.FetchSuccessful -> {
                // The token is stored through the sign-in use case before the state turns Success.
                viewModel.doSignInUseCase.updateToken(value.token)
                viewModel._userSignUpState.update { LoginUIState.Success }
            }

            is FetchJsonWebTokenStatusModel.FetchNoContent -> viewModel._userSignUpState.update { LoginUIState.NoStatus }
            else -> {
            }
        }
    }
}
