/*
 * Contract for saving a new email and password pair, returning an action that passes the given
 * sign-up response onward.
 */
package com.beltera.signup.implementation.secondsignupscreen.service.smartlock

import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsSavingResultAction

interface SmartLockSignUpApi {

    suspend fun saveNewCredentialsToSmartLock(email: String, password: String, signUpResponse: SignUpResponse): CredentialsSavingResultAction

}
