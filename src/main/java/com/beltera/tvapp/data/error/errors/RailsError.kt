/*
 * Lists rails service failures in the same shape as ContentItemError, with codes starting
 * "77_000_" like HttpRequestErrors.RAILS_SERVICE. All four entries use the generic fallback header
 * and body keys, so only the ErrorCode status differs between them. Changing one entry's wording
 * means adding new keys rather than editing the shared fallback.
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
 * Unlike ContentItemError, this enum has no getByCode, so the code string is only read straight
 * from an entry.
 */
enum class RailsError(val code: String) : DaznErrorRepresentable {

    BAD_PARAMETER("77_000_400") {
        override fun errorCode() = ErrorCode(
            BBDomain.RAILS_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_BAD_REQUEST)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_header_fallback,
            TranslatedStringsKeys.error2_body_fallback,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * The 404 entry: its code ends in 404 and its status is HTTP_NOT_FOUND.
     */
    INVALID_RAIL_TYPE("77_000_404") {
        override fun errorCode() = ErrorCode(
            BBDomain.RAILS_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_NOT_FOUND)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_header_fallback,
            TranslatedStringsKeys.error2_body_fallback,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    INTERNAL_SERVER_ERROR("77_000_500"){
        override fun errorCode() = ErrorCode(
            BBDomain.RAILS_SERVICE,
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
     * DEFAULT passes status 0, matching the 000 tail of "77_000_000". It is the only entry not
     * built from a named HTTP status constant.
     */
    DEFAULT("77_000_000") {
        override fun errorCode() = ErrorCode(
            BBDomain.RAILS_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(0)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_header_fallback,
            TranslatedStringsKeys.error2_body_fallback,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    };

    /**
     * Kept abstract so that an entry added without both overrides fails to compile.
     */
    abstract override fun errorCode(): ErrorCode
    abstract override fun keyErrorMessage(): KeyErrorMessage
}
