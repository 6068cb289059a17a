/*
 * Turns the outcome of a credential-save step into the final sign-up result. The only action case
 * first records the sign-up date as now. It then hands the sign-up response to the token update
 * use case and returns that use case's result unchanged.
 */
package com.beltera.signup.implementation.secondsignupscreen.handler

import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.signup.api.date.SignUpDateApi
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsResult
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsSavingResultAction
import com.beltera.signup.implementation.secondsignupscreen.usecase.token.UpdateTokenUseCase
import javax.inject.Inject

class AndroidCredentialsSavingResultHandler @Inject constructor(
        private val signUpDateApi: SignUpDateApi,
        private val tokenUpdateUseCase: UpdateTokenUseCase
) : CredentialsSavingResultHandler {

    override suspend fun handleCredentialsSavingResult(credentialsSavingResultAction: CredentialsSavingResultAction): CredentialsResult {
        // The when has one branch because the sealed action has one subtype, and adding a subtype
        // makes this fail to compile until it is handled here.
        return when (credentialsSavingResultAction) {
            is CredentialsSavingResultAction.PassForward -> handleSignUpSuccess(credentialsSavingResultAction.signUpResponse)
        }
    }

    suspend fun handleSignUpSuccess(signUpResponse: SignUpResponse): CredentialsResult {
        // The date is recorded before the token update, so it is stored even when the update
        // returns Error.
        signUpDateApi.setSignUpDateAsNow()
        return tokenUpdateUseCase.invoke(signUpResponse)
    }

}
