/*
 * Lists schedule failures with "73_000_" codes for the 400, 404 and 500 statuses. Each entry has
 * its own header and body keys for its status. The ErrorCode domain is CONTENT_ITEM_SERVICE, the
 * same as in ContentItemError. There is no DEFAULT entry, so any other status has no
 * ScheduleError.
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
 * The code suffix and the status passed to fromHttpStatus are set separately in each entry, so
 * they must be edited together, e.g. 73_000_404 with HTTP_NOT_FOUND.
 */
enum class ScheduleError(val code: String) : DaznErrorRepresentable {

    BAD_PARAMETER("73_000_400") {
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_BAD_REQUEST)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_73_000_400_header,
            TranslatedStringsKeys.error2_73_000_400_body,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * The 404 entry. It has the same name as in RailsError but uses the schedule-specific 404
     * keys.
     */
    INVALID_RAIL_TYPE("73_000_404") {
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_NOT_FOUND)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_73_000_404_header,
            TranslatedStringsKeys.error2_73_000_404_body,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    INTERNAL_SERVER_ERROR("73_000_500"){
        override fun errorCode() = ErrorCode(
            BBDomain.CONTENT_ITEM_SERVICE,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.fromHttpStatus(HTTP_SERVER_ERROR)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error2_73_000_500_header,
            TranslatedStringsKeys.error2_73_000_500_body,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    };

    /**
     * Every entry must override both methods.
     */
    abstract override fun errorCode(): ErrorCode
    abstract override fun keyErrorMessage(): KeyErrorMessage

}
