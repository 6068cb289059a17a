/*
 * Contract for turning a credential-save action into a final success or error result, possibly
 * suspending while it works.
 */
package com.beltera.signup.implementation.secondsignupscreen.handler

import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsResult
import com.beltera.signup.implementation.secondsignupscreen.model.CredentialsSavingResultAction

interface CredentialsSavingResultHandler {

    suspend fun handleCredentialsSavingResult(credentialsSavingResultAction: CredentialsSavingResultAction): CredentialsResult

}
