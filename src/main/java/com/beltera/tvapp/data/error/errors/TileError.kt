/*
 * Maps event-service failures for tiles onto fixed error codes and user-facing message keys. Each
 * constant pairs a code string, used for lookup, with two things: an ErrorCode built from the
 * event-service domain, a generic application error and an HTTP-derived third part, and the
 * translation keys for header, body and primary button. getByCode turns an incoming code string
 * back into a constant and returns null for anything unlisted, so callers choose their own
 * fallback. The two not-found constants share the same message keys, while the internal and
 * default constants show the fallback texts.
 */
package com.beltera.tvapp.data.error.errors

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorCode.BBDomain
import com.beltera.error.api.model.ErrorCode.CCDomain
import com.beltera.error.api.model.ErrorCode.DDDDomain
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.KeyErrorMessage

enum class TileError(
    val code: String
) : DaznErrorRepresentable {

    /**
     * Like @see com.beltera.tvapp.data.error.errors.TileError.EVENT_NOT_FOUND_404
     */
    EVENT_NOT_FOUND_400(code = "83_000_400") {
        override fun errorCode() = ErrorCode(
            bbDomain = BBDomain.EVENT_SERVICE,
            ccDomain = CCDomain.Eraro.generic_application_error,
            dddDomain = DDDDomain.fromHttpStatus(400)
        )

        // Points at the 404 header and body keys, so a 400 shows the user the same not-found text
        // as EVENT_NOT_FOUND_404.
        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_83_000_404_header,
            messageKey = TranslatedStringsKeys.error2_83_000_404_body,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton,
        )
    },

    /**
     * Event service error for an event that could not be found.
     */

    EVENT_NOT_FOUND_404(code = "83_000_404") {
        override fun errorCode() = ErrorCode(
            bbDomain = BBDomain.EVENT_SERVICE,
            ccDomain = CCDomain.Eraro.generic_application_error,
            dddDomain = DDDDomain.fromHttpStatus(404)
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_83_000_404_header,
            messageKey = TranslatedStringsKeys.error2_83_000_404_body,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton,
        )
    },

    /**
     * Like @see com.beltera.tvapp.data.error.errors.TileError.EVENT_NOT_FOUND_404
     */
    INTERNAL_ERROR(code = "83_000_500") {
        override fun errorCode() = ErrorCode(
            bbDomain = BBDomain.EVENT_SERVICE,
            ccDomain = CCDomain.Eraro.generic_application_error,
            dddDomain = DDDDomain.fromHttpStatus(500)
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_header_fallback,
            messageKey = TranslatedStringsKeys.error2_body_fallback,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton,
        )
    },

    /**
     * Catch-all for the event service; its third code part is built from status 0 rather than a
     * real HTTP status.
     */
    DEFAULT(
        code = "83_000_000"
    ) {
        override fun errorCode() = ErrorCode(
            bbDomain = BBDomain.EVENT_SERVICE,
            ccDomain = CCDomain.Eraro.generic_application_error,
            dddDomain = DDDDomain.fromHttpStatus(0)
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_header_fallback,
            messageKey = TranslatedStringsKeys.error2_body_fallback,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton,
        )
    };

    companion object {
        /**
         * Scans all constants in order, comparing code exactly; the four codes all differ, so at
         * most one matches. For example "83_000_404" yields EVENT_NOT_FOUND_404, while
         * "83-000-404" or any unlisted code yields null.
         */
        fun getByCode(code: String): TileError? {
            return TileError.values().firstOrNull { error ->
                error.code == code
            }
        }
    }
}
