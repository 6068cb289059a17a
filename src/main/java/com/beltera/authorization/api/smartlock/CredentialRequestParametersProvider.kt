/*
 * Declares how a credential-creation request is built from an email and password.
 */
package com.beltera.authorization.api.smartlock

import androidx.credentials.CreateCredentialRequest

interface CredentialRequestParametersProvider {
    fun buildCreateCredentialRequest(email: String, password: String): CreateCredentialRequest
}
