/*
 * Defines two fixed error descriptions. Each pairs an ErrorCode made of three domain values with a
 * KeyErrorMessage of translation keys for a header, a body and a primary button. Both are objects,
 * so they need no construction, and each call to their methods builds a new ErrorCode or
 * KeyErrorMessage.
 */
package com.beltera.session.api.token

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

/**
 * Serves only as a namespace for the two objects and holds no state of its own.
 */
object UserStatusError {
    object USER_FRAUD_DEVICE : DAZNErrorRepresentable {
        /**
         * Reports under the sign-up service domain, unlike USER_PAUSED_ACCOUNT, which uses the
         * internal UI domain with a generic application error.
         */
        override fun errorCode() =
                ErrorCode(
                        bbDomain = ErrorCode.BBDomain.SIGN_UP_SERVICE,
                        ccDomain = ErrorCode.CCDomain.Eraro.user_device_prevents_free_trial,
                        dddDomain = ErrorCode.DDDDomain.Eraro.free_trial_fraud_response
                )

        override fun keyErrorMessage() =
                KeyErrorMessage(
                        headerKey = TranslatedStringsKeys.error_10137_header,
                        messageKey = TranslatedStringsKeys.error_10137,
                        primaryButtonKey = TranslatedStringsKeys.error_10137_primaryButton
                )
    }

    object USER_PAUSED_ACCOUNT : DAZNErrorRepresentable {

        override fun errorCode() =
                ErrorCode(
                        bbDomain = ErrorCode.BBDomain.INTERNAL_UI,
                        ccDomain = ErrorCode.CCDomain.Eraro.generic_application_error,
                        dddDomain = ErrorCode.DDDDomain.Eraro.paused_user
                )

        /**
         * These keys come from the pausedUser set, while the other object takes its keys from the
         * error_10137 set.
         */
        override fun keyErrorMessage(): KeyErrorMessage =
                KeyErrorMessage(
                        headerKey = TranslatedStringsKeys.error_pausedUser_header,
                        messageKey = TranslatedStringsKeys.error_pausedUser_body,
                        primaryButtonKey = TranslatedStringsKeys.error_pausedUser_primaryButton
                )
    }
}
