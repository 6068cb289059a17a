/*
 * Builds the credential manager's request to save a password from the given email and password,
 * keeping no state between calls.
 */
package com.beltera.authorization.api.smartlock

import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreatePasswordRequest
import javax.inject.Inject

/**
 * Stores the email as the password credential's id.
 */
class PasswordCredentialRequestProvider @Inject constructor() : CredentialRequestParametersProvider {
    override fun buildCreateCredentialRequest(email: String, password: String): CreateCredentialRequest {
        // Neither value is checked or trimmed here before the request is built.
        return CreatePasswordRequest(
            id=email,
            password=password
        )
    }
}
