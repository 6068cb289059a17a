/*
 * Maps field-level sign-up failures onto the shared error model. Each constant carries the string
 * it is matched by and overrides errorCode and keyErrorMessage. Together these two decide the
 * error code that is reported and the translated header, body and button text that are shown.
 */
package com.beltera.signup.implementation.payments.presentation.signup.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

/**
 * The value is matched against the first field error of an invalid-input-parameters response.
 */
internal enum class FieldError(val value: String) : DAZNErrorRepresentable {

    /**
     * This is the only constant here with its own message keys: the body key covers disallowed
     * password characters, and the button key is shared with ACCOUNT_BLOCKED in the sign-up error
     * enum.
     */
    INVALID_PASSWORD_FORMAT("InvalidPasswordFormat") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.invalid_password_format,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.signin_errormessage,
            TranslatedStringsKeys.signup_password_unallowedChars,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * Reports the same ErrorCode as INVALID_INPUT_PARAMETERS in the sign-up error enum and shows
     * the generic message, so only the matched string tells the two apart.
     */
    RESTRICTED_PASSWORD("RestrictedPassword") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.invalid_input_parameters,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage.genericKeyErrorMessage
    }
}
