/*
 * Turns the repository's sign-up-unavailable data into an ErrorMessage for display, keeping its
 * title and message and adding a fixed button label and the generic error code.
 */
package com.beltera.tvapp.domain.signup.converter

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.data.signup.repository.SignUpUnavailableDto
import javax.inject.Inject

class SignUpConverter @Inject constructor() {
    companion object {
        /**
         * Label for the single primary button of the produced error message.
         */
        private const val OK = "OK"
    }

    fun convertToErrorMessage(signUpUnavailableDto: SignUpUnavailableDto) =
        signUpUnavailableDto.run {
            ErrorMessage(
                header = title,
                message = message,
                primaryButtonLabel = OK,
                errorCode = ErrorCode.genericErrorCode
            )
        }
}
