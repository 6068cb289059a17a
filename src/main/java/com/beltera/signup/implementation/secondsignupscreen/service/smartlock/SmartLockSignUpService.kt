/*
 * Saves the sign-up credentials through SmartLockApi and bridges its Rx result into a suspend
 * call. Every saving outcome becomes PassForward carrying the same sign-up response, so the result
 * of the save never changes what happens next. An error raised by the Rx source is rethrown by
 * await instead of being mapped.
 */
package com.beltera.signup.implementation.secondsignupscreen.service.smartlock

import com.beltera.authorization.api.SmartLockApi
import com.beltera.authorization.model.CredentialSavingResult
import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsSavingResultAction
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class SmartLockSignUpService @Inject constructor(
        private val smartLockApi: SmartLockApi
) : SmartLockSignUpApi {

    // Sign-up goes on whatever the outcome of saving the credentials
    override suspend fun saveNewCredentialsToSmartLock(email: String, password: String, signUpResponse: SignUpResponse): CredentialsSavingResultAction =
            smartLockApi.saveCredentials(email, password).map {
                // All three outcomes are named so the when stays exhaustive, and any new result
                // subtype forces a choice here.
                when (it) {
                    is CredentialSavingResult.Success, is CredentialSavingResult.Error, is CredentialSavingResult.None -> CredentialsSavingResultAction.PassForward(signUpResponse)
                }
            }.await()

}
