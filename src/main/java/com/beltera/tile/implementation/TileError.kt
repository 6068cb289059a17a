/*
 * Tile and event errors, each supplying an error code (domain, category and detail parts) and the
 * translation keys for a header, a body and a button. TileErrorMapper chooses an entry from a
 * response's HTTP code or its code string.
 */
package com.beltera.tile.implementation

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.net.HttpURLConnection

enum class TileError : DAZNErrorRepresentable {
    /**
     * Uses the same header and body keys as EVENT_NOT_FOUND_404; the two differ only in the HTTP
     * status inside the error code.
     */
    EVENT_NOT_FOUND_400 {
        // The detail part is derived from HTTP 400 through fromHttpStatus; the domain and category
        // are shared with the other event-service entries.
        override fun errorCode(): ErrorCode = ErrorCode(
            ErrorCode.BBDomain.EVENT_SERVICE,
            ErrorCode.CCDomain.Eraro.generic_application_error,
            ErrorCode.DDDDomain.fromHttpStatus(HttpURLConnection.HTTP_BAD_REQUEST)
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error2_83_000_404_header,
            TranslatedStringsKeys.error2_83_000_404_body,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },
    EVENT_NOT_FOUND_404 {
        override fun errorCode(): ErrorCode = ErrorCode(
            ErrorCode.BBDomain.EVENT_SERVICE,
            ErrorCode.CCDomain.Eraro.generic_application_error,
            ErrorCode.DDDDomain.fromHttpStatus(HttpURLConnection.HTTP_NOT_FOUND)
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error2_83_000_404_header,
            TranslatedStringsKeys.error2_83_000_404_body,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },
    /**
     * The only HTTP-based entry with its own message, using the 500 header and body keys.
     */
    INTERNAL_ERROR {
        override fun errorCode(): ErrorCode = ErrorCode(
            ErrorCode.BBDomain.EVENT_SERVICE,
            ErrorCode.CCDomain.Eraro.generic_application_error,
            ErrorCode.DDDDomain.fromHttpStatus(HttpURLConnection.HTTP_INTERNAL_ERROR)
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error2_42_000_500_header,
            TranslatedStringsKeys.error2_42_000_500,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },
    /**
     * Uses the tile service domain and a fixed detail that is not derived from any HTTP status. It
     * is also the only entry whose button key is specific to it.
     */
    FETCH_SINGLE_FAILED {
        override fun errorCode(): ErrorCode = ErrorCode(
            ErrorCode.BBDomain.TILE_SERVICE,
            ErrorCode.CCDomain.Local.missing_event_details,
            ErrorCode.DDDDomain.Eraro.item_unavailable
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.tile_details_unavailable_error_header,
            TranslatedStringsKeys.tile_details_unavailable_error,
            TranslatedStringsKeys.tile_details_unavailable_error_ok_button
        )
    };

    companion object {
        /**
         * Compared with ResponseError.code by TileErrorMapper, and only after the 400, 404 and 500
         * HTTP checks have failed.
         */
        const val FETCH_SINGLE_FAILED_CODE = "0"
    }
}
