/*
 * Turns an email string into a Valid or Invalid input state, using the error message use case for
 * the error text.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.tvapp.domain.signin.usecase.ErrorMessageKey
import com.beltera.tvapp.domain.signin.usecase.GetErrorMessageUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidateEmailAddressUseCase

import javax.inject.Inject

class GetEmailInputStateUseCase @Inject constructor(
    private val isEmailValid: ValidateEmailAddressUseCase,
    private val getErrorMessage: GetErrorMessageUseCase
) {

    suspend operator fun invoke(email: String): ManualSignInData.InputState =
        when {
            // Emptiness is tested before the validator, so "" gets the FIELD_CANT_BE_EMPTY message
            // and never reaches isEmailValid.
            email.isEmpty() -> ManualSignInData.InputState.Invalid(getErrorMessage(ErrorMessageKey.FIELD_CANT_BE_EMPTY))
            // Any non-empty string the validator rejects gets the ENTER_VALID_EMAIL message.
            isEmailValid(email) -> ManualSignInData.InputState.Valid
            else -> ManualSignInData.InputState.Invalid(getErrorMessage(ErrorMessageKey.ENTER_VALID_EMAIL))
        }
}
