/*
 * Use case that finishes sign-up from its response and, as an operator invoke, is called like a
 * function.
 */
package com.beltera.signup.implementation.secondsignupscreen.usecase.token

import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsResult

interface UpdateTokenUseCase {

    suspend operator fun invoke(signUpResponse: SignUpResponse): CredentialsResult

}
