/*
 * Maps error code strings returned by the sign-up service onto the shared error model. Each
 * constant builds an ErrorCode from three domains, with the BB domain fixed to the sign-up
 * service. It also names the translation keys for the error's header, body and primary button, and
 * falls back to the generic message where no specific text exists.
 */
package com.beltera.signup.implementation.payments.presentation.signup.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

/**
 * The code string is matched against the error code the sign-up service returns.
 */
internal enum class SignUpDAZNError(val code: String) : DAZNErrorRepresentable {

    /**
     * Shows the generic message, and its ErrorCode is identical to the one for
     * FieldError.RESTRICTED_PASSWORD.
     */
    INVALID_INPUT_PARAMETERS("10046") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.invalid_input_parameters,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage.genericKeyErrorMessage
    },

    /**
     * One of two constants with a specific message. Its DDD domain is also specific, for
     * restricted countries, instead of the generic UI error.
     */
    GEO_BLOCKED("10006") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.geo_ip_blockage,
            dddDomain = ErrorCode.DDDDomain.Eraro.restricted_country_dd
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10006_header,
            TranslatedStringsKeys.error_10006,
            TranslatedStringsKeys.error_10006_primaryButton
        )
    },

    /**
     * Shows the generic message, so only the distinct CC domain lets callers handle this case
     * separately.
     */
    ACCOUNT_ALREADY_EXISTS("10051") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.account_already_exists,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage.genericKeyErrorMessage
    },

    /**
     * Uses specific header and body keys, together with the primary button key that
     * FieldError.INVALID_PASSWORD_FORMAT also uses.
     */
    ACCOUNT_BLOCKED("10050") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.account_blocked,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10016_header,
            TranslatedStringsKeys.error_10016,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * Alongside GEO_BLOCKED, this is the only constant with a DDD domain other than the generic UI
     * error, yet its text stays generic.
     */
    FRAUD_DEVICE("10132") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.fraud_device,
            dddDomain = ErrorCode.DDDDomain.Eraro.fraud_device_forbidden
        )

        override fun keyErrorMessage() = KeyErrorMessage.genericKeyErrorMessage
    }
}
