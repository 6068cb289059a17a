/*
 * Maps integer billing response codes to the app's error codes and translated message keys. Each
 * constant holds a raw code and overrides errorCode, which builds a triple of subscribe service,
 * google_billing and a specific detail, and keyErrorMessage, which gives header, message and
 * button keys. findByCode is the lookup from a raw integer and falls back to ERROR for unknown
 * codes. Several constants share the generic unknown header and message keys, so users see the
 * same text while the error codes still differ.
 */
package com.beltera.payment.google.implementation

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

/**
 * code is private and is read only by findByCode, so each value must stay unique or firstOrNull
 * returns the first declared match.
 */
enum class GoogleBillingErrorRepresentable(private val code: Int) : DAZNErrorRepresentable {

    /**
     * The block body and fully qualified return type build the same kind of ErrorCode as the other
     * constants' expression bodies.
     */
    FEATURE_NOT_SUPPORTED(-2) {
        override fun errorCode(): com.beltera.error.api.model.ErrorCode {
            return ErrorCode(
                ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
                ErrorCode.CCDomain.Local.google_billing,
                ErrorCode.DDDDomain.Local.feature_not_supported
            )
        }

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_feature_not_supported_header,
            TranslatedStringsKeys.google_play_error_feature_not_supported_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    /**
     * GoogleBillingErrorHelperService compares against this triple, so changing it changes how
     * user cancellation is detected.
     */
    USER_CANCELED(1) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.user_canceled
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_user_canceled_header,
            TranslatedStringsKeys.google_play_error_user_canceled_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    /**
     * This constant uses the update_in_progress header and message keys.
     */
    SERVICE_DISCONNECTED(-1) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.service_disconnected
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_update_in_progress_header,
            TranslatedStringsKeys.google_play_error_update_in_progress_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    SERVICE_UNAVAILABLE(2) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.service_unavailable
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_connection_issues_header,
            TranslatedStringsKeys.google_play_connection_issues_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    /**
     * This constant uses the update_required header and message keys.
     */
    BILLING_UNAVAILABLE(3) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.billing_unavailable
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_update_required_header,
            TranslatedStringsKeys.google_play_error_update_required_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    /**
     * The detail comes from the Eraro group instead of Local, as it does for DEVELOPER_ERROR and
     * ITEM_ALREADY_OWNED.
     */
    ITEM_UNAVAILABLE(4) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Eraro.item_unavailable
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    DEVELOPER_ERROR(5) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Eraro.developer_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    /**
     * Besides raw code 6, findByCode also returns this constant for any code that no constant
     * declares.
     */
    ERROR(6) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    ITEM_ALREADY_OWNED(7) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Eraro.item_already_owned
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    ITEM_NOT_OWNED(8) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.item_not_owned
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    },

    SERVICE_TIMEOUT(-3) {
        override fun errorCode() = ErrorCode(
            ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
            ErrorCode.CCDomain.Local.google_billing,
            ErrorCode.DDDDomain.Local.service_timeout
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_unknown_header,
            TranslatedStringsKeys.google_play_error_unknown_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    };

    companion object {
        /**
         * values() builds a new array on each call and is scanned in declaration order. For
         * example, 1 gives USER_CANCELED, -3 gives SERVICE_TIMEOUT, and 99 gives ERROR.
         */
        fun findByCode(errorCodeFromGoogleBilling: Int) = values()
            .firstOrNull { it.code == errorCodeFromGoogleBilling }
            ?: ERROR
    }
}
