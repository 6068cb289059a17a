/*
 * The two possible outcomes of finishing sign-up: success or error.
 */
package com.beltera.signup.implementation.secondsignupscreen.model

sealed class CredentialsResult {

    object Success : CredentialsResult()
    object Error : CredentialsResult()

}
