/*
 * Turns a password into a Valid or Invalid input state. The checks run in a fixed order: empty,
 * then length, then the validator. Each failure maps to its own error message key, and the first
 * failing check decides the message.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.tvapp.domain.signin.usecase.ErrorMessageKey
import com.beltera.tvapp.domain.signin.usecase.GetErrorMessageUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidatePasswordUseCase

import javax.inject.Inject

class GetPasswordInputStateUseCase @Inject constructor(
    private val isPasswordValid: ValidatePasswordUseCase,
    private val getErrorMessage: GetErrorMessageUseCase
) {

    suspend operator fun invoke(password: String): ManualSignInData.InputState {
        // The bounds are inclusive: lengths 5 and 30 pass, while 4 or 31 fail with
        // INVALID_PASSWORD_LENGTH.
        val validPasswordRange = 5..30
        return when {
            password.isEmpty() -> ManualSignInData.InputState.Invalid(getErrorMessage(ErrorMessageKey.FIELD_CANT_BE_EMPTY))
            password.length !in validPasswordRange -> ManualSignInData.InputState.Invalid(
                getErrorMessage(ErrorMessageKey.INVALID_PASSWORD_LENGTH)
            )
            // Only strings of 5 to 30 characters reach the validator. Any rejection there is
            // reported as INVALID_PASSWORD_SPECIAL_CHARS.
            isPasswordValid(password) -> ManualSignInData.InputState.Valid
            else -> ManualSignInData.InputState.Invalid(getErrorMessage(ErrorMessageKey.INVALID_PASSWORD_SPECIAL_CHARS))
        }
    }
}
