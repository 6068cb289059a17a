/*
 * Handles each token-fetch status the partner sign-in view model collects. A successful fetch
 * stores the token and sets the shared sign-up state to Success. A no-content result sets it to
 * NoStatus.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.tvapp.domain.signin.model.FetchJsonWebTokenStatusModel
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState

import kotlinx.coroutines.flow.FlowCollector

class JsonWebTokenStatusCollector(private val model: PartnerSignInViewModel) : FlowCollector<FetchJsonWebTokenStatusModel> {
    override suspend fun emit(value: FetchJsonWebTokenStatusModel) {
        when (value) {
            is FetchJsonWebTokenStatusModel.FetchSuccessful -> {
                // The token goes to the sign-in use case before Success is published.
                model.doSignInUseCase.updateToken(value.token)
                model._userSignUpState.value = LoginUIState.Success
            }

            is FetchJsonWebTokenStatusModel.FetchNoContent -> model._userSignUpState.value = LoginUIState.NoStatus
        }
    }
}
