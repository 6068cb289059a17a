/*
 * Maps sign-in failures to an ErrorCode and a KeyErrorMessage. Each of the ten constants stores
 * its backend error number as the string code. Each constant overrides both errorCode() and
 * keyErrorMessage() in its own body. ErrorCode is built from bb, cc and ddd domain parts.
 * KeyErrorMessage holds three translated-string keys, passed in the order header, message, primary
 * button. All ten codes are distinct.
 */
package com.beltera.session.api.api.error.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

internal enum class SignInError(val code: String) : DAZNErrorRepresentable {

    /**
     * Uses the same key for both the header and the message.
     */
    INVALID_PASSWORD("10049") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.credentials_incorrect_on_sign_in,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_50_049_401,
            TranslatedStringsKeys.error2_50_049_401,
            TranslatedStringsKeys.error_10015_primaryButton
        )
    },

    /**
     * Shares all three message keys with INVALID_PASSWORD_FORMAT, so the two differ only in their
     * ccDomain.
     */
    INVALID_EMAIL_FORMAT("10047") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.invalid_email_format,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.signin_errormessage,
            TranslatedStringsKeys.error_10000,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    INVALID_PASSWORD_FORMAT("10048") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.invalid_password_format,
            dddDomain = ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.signin_errormessage,
            TranslatedStringsKeys.error_10000,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * Derives dddDomain from HTTP status 429 through fromHttpStatus, not from a named Eraro entry.
     */
    REQUEST_LIMITING_POLICY("10098") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.too_many_requests,
            dddDomain = ErrorCode.DDDDomain.fromHttpStatus(429)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_50_098_429_header,
            TranslatedStringsKeys.error2_50_098_429,
            TranslatedStringsKeys.error_10098_primaryButton
        )
    },

    /**
     * Pairs its own header and message with error_10000_primaryButton, the button key also used by
     * both format errors.
     */
    ACCOUNT_BLOCKED("10050") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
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
     * The only constant whose dddDomain is restricted_country_dd.
     */
    GEO_BLOCKED("10006") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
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
     * Has no specific domain parts and returns ErrorCode.genericErrorCode, as
     * UNAVAILABLE_PORTABILITY does, but it keeps its own translated keys.
     */
    DENIED_PORTABILITY("10104") {

        override fun errorCode() = ErrorCode.genericErrorCode

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10104_header,
            TranslatedStringsKeys.error_10104,
            TranslatedStringsKeys.error_10104_primaryButton
        )
    },
    UNAVAILABLE_PORTABILITY("10105") {

        override fun errorCode() = ErrorCode.genericErrorCode

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10105_header,
            TranslatedStringsKeys.error_10105,
            TranslatedStringsKeys.error_10105_primaryButton
        )
    },

    /**
     * Keeps its leading zeros because code is a String. Uses the SUBSCRIBE_SERVICE domain with
     * Local cc and ddd parts, and Google Play message keys.
     */
    USER_HAS_SUBSCRIPTION("00009") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ccDomain = ErrorCode.CCDomain.Local.google_billing,
            dddDomain = ErrorCode.DDDDomain.Local.user_has_subscription
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )

    },

    /**
     * Uses frozen_partial_user for both the cc and the ddd domain.
     */
    SIGN_IN_UNAVAILABLE("10191") {

        override fun errorCode() = ErrorCode(
            bbDomain = ErrorCode.BBDomain.SIGN_IN_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.frozen_partial_user,
            dddDomain = ErrorCode.DDDDomain.Eraro.frozen_partial_user
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10191_header,
            TranslatedStringsKeys.error_10191,
            TranslatedStringsKeys.error_10191_primaryButton
        )
    }
}
