/*
 * Catalogue of sign-in failures, where each enum constant supplies its own ErrorCode and
 * translated-string keys by overriding DaznErrorRepresentable. The code string is kept separate
 * from errorCode(), and nothing here converts between them. All six constants override both
 * methods, so a new constant must provide both bodies or the enum will not compile.
 */
package com.beltera.tvapp.truedomain.error.model

import com.beltera.error.api.model.ErrorCode
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

/**
 * code is a plain string that is compared as text, so it keeps any formatting characters written
 * into it.
 */
enum class SignInError(val code: String) : DaznErrorRepresentable {

    /**
     * Pairs the SIGN_IN_SERVICE domain with the credentials-incorrect cause, and is the only
     * constant that uses the error_10015 keys.
     */
    INVALID_PASSWORD("10049") {
        override fun errorCode(): ErrorCode =
            ErrorCode(
                ErrorCode.BBDomain.SIGN_IN_SERVICE,
                ErrorCode.CCDomain.Eraro.credentials_incorrect_on_sign_in,
                ErrorCode.DDDDomain.Eraro.generic_ui_error
            )

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                headerKey = TranslatedStringsKeys.error_10015_header,
                messageKey = TranslatedStringsKeys.error_10015,
                primaryButtonKey = TranslatedStringsKeys.error_10015_primaryButton
            )
        }
    },
    /**
     * Returns the same KeyErrorMessage as INVALID_PASSWORD_FORMAT: the signin_errormessage header
     * over the generic error_10000 body and button. Only errorCode() tells the two format errors
     * apart.
     */
    INVALID_EMAIL_FORMAT("10047") {
        override fun errorCode(): ErrorCode =
            ErrorCode(
                ErrorCode.BBDomain.SIGN_IN_SERVICE,
                ErrorCode.CCDomain.Eraro.invalid_email_format,
                ErrorCode.DDDDomain.Eraro.generic_ui_error
            )

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                headerKey = TranslatedStringsKeys.signin_errormessage,
                messageKey = TranslatedStringsKeys.error_10000,
                primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton
            )
        }
    },
    INVALID_PASSWORD_FORMAT("10048") {
        override fun errorCode(): ErrorCode =
            ErrorCode(
                ErrorCode.BBDomain.SIGN_IN_SERVICE,
                ErrorCode.CCDomain.Eraro.invalid_password_format,
                ErrorCode.DDDDomain.Eraro.generic_ui_error
            )

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                headerKey = TranslatedStringsKeys.signin_errormessage,
                messageKey = TranslatedStringsKeys.error_10000,
                primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton
            )
        }
    },
    /**
     * This is the only constant whose CC and DDDD parts share a name, frozen_partial_user.
     */
    USER_STATUS_FROZEN_PARTIAL("10191") {
        override fun errorCode(): ErrorCode =
            ErrorCode(
                ErrorCode.BBDomain.SIGN_IN_SERVICE,
                ErrorCode.CCDomain.Eraro.frozen_partial_user,
                ErrorCode.DDDDomain.Eraro.frozen_partial_user
            )


        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                headerKey = TranslatedStringsKeys.error_10191_header,
                messageKey = TranslatedStringsKeys.error_10191,
                primaryButtonKey = TranslatedStringsKeys.error_10191_primaryButton
            )
        }
    },
    /**
     * The button key comes from the daznui_error2 set, while the header and message use
     * error2_50_050_401 keys.
     */
    ACCOUNT_BLOCKED("10050") {
        override fun errorCode(): ErrorCode =
            ErrorCode(
                ErrorCode.BBDomain.SIGN_IN_SERVICE,
                ErrorCode.CCDomain.Eraro.account_blocked,
                ErrorCode.DDDDomain.Eraro.unauthorized
            )

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                headerKey = TranslatedStringsKeys.error2_50_050_401_header,
                messageKey = TranslatedStringsKeys.error2_50_050_401,
                primaryButtonKey = TranslatedStringsKeys.daznui_error2_ok_button
            )
        }
    },
    /**
     * The underscores stay in this string, because Kotlin ignores underscores only in numeric
     * literals, so the code must match this exact text. Its ErrorCode reuses GenericDaznError's
     * INTERNAL_UI and generic_application_error parts and ends with paused_user.
     */
    USER_STATUS_PAUSED("10_000_022") {
        override fun errorCode(): ErrorCode =
            ErrorCode(
                ErrorCode.BBDomain.INTERNAL_UI,
                ErrorCode.CCDomain.Eraro.generic_application_error,
                ErrorCode.DDDDomain.Eraro.paused_user
            )

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                headerKey = TranslatedStringsKeys.error_pausedUser_header,
                messageKey = TranslatedStringsKeys.error_pausedUser_body,
                primaryButtonKey = TranslatedStringsKeys.error_pausedUser_primaryButton
            )
        }
    };
}
