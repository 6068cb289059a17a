/*
 * Lists content-item service failures. Each entry supplies a structured ErrorCode and the
 * translated-string keys for its header, body and button, which DaznErrorConverter turns into an
 * ErrorMessage. Each code string ends in the matching HTTP status, so "82_000_404" pairs with
 * HTTP_NOT_FOUND. All entries share the content-item domain and the generic application error
 * category. Only BAD_PARAMETER has its own message keys; the rest use the fallback keys.
 */
package com.beltera.tvapp.data.error.errors

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorCode.BBDomain
import com.beltera.error.api.model.ErrorCode.CCDomain
import com.beltera.error.api.model.ErrorCode.DDDDomain
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.KeyErrorMessage
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_SERVER_ERROR

/**
 * code and the structured ErrorCode are set separately in each entry, so editing one means keeping
 * the other in step.
 */
enum class ContentItemError(val code: String) : DaznErrorRepresentable {

    BAD_PARAMETER("82_000_400") {
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_BAD_REQUEST)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_82_000_400_header,
            TranslatedStringsKeys.error2_82_000_400_body,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    CONTENT_ITEM_NOT_FOUND_404("82_000_404") {
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_NOT_FOUND)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_header_fallback,
            TranslatedStringsKeys.error2_body_fallback,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    INTERNAL_SERVER_ERROR("82_000_500"){
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_SERVER_ERROR)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_header_fallback,
            TranslatedStringsKeys.error2_body_fallback,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * DEFAULT passes 0 to fromHttpStatus, which matches the 000 tail of its code. It is the only
     * entry not tied to an HTTP status constant.
     */
    DEFAULT("82_000_000") {
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(0)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_header_fallback,
            TranslatedStringsKeys.error2_body_fallback,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    };

    companion object {
        /**
         * Exact string match over all entries. An unknown code such as "82_000_403" returns null
         * rather than DEFAULT.
         */
        fun getByCode(code: String) = values().find { it.code == code }
    }

    /**
     * Declared abstract again so that every entry must give its own body.
     */
    abstract override fun errorCode(): ErrorCode
    abstract override fun keyErrorMessage(): KeyErrorMessage
}
