/*
 * The action produced after a credential-save attempt, whose one subtype carries the sign-up
 * response forward.
 */
package com.beltera.signup.implementation.secondsignupscreen.model

import com.beltera.session.api.api.signup.model.SignUpResponse

sealed class CredentialsSavingResultAction {

    abstract val signUpResponse: SignUpResponse

    data class PassForward(override val signUpResponse: SignUpResponse) : CredentialsSavingResultAction()

}
