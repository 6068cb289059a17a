/*
 * Defines the three content item failures, each supplying an ErrorCode and a KeyErrorMessage
 * through DAZNErrorRepresentable. Every ErrorCode combines the CONTENT_ITEM_SERVICE domain and
 * generic_application_error with a part built from an HTTP status, so that status is the only
 * difference between the codes. Each message pairs header and body translation keys with the same
 * primary button key. ContentItemErrorMapper picks among these values using a response's HTTP
 * code.
 */
package com.beltera.contentitem.implementation.service

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.net.HttpURLConnection

internal enum class ContentItemError : DAZNErrorRepresentable {

    BAD_PARAMETER {
        override fun errorCode() = ErrorCode(
                ErrorCode.BBDomain.CONTENT_ITEM_SERVICE,
                ErrorCode.CCDomain.Eraro.generic_application_error,
                ErrorCode.DDDDomain.fromHttpStatus(HttpURLConnection.HTTP_BAD_REQUEST)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
                TranslatedStringsKeys.error2_82_000_400_header,
                TranslatedStringsKeys.error2_82_000_400_body,
                TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    /**
     * Its code is built from 404, yet it uses the same header and body keys as BAD_PARAMETER, so
     * both cases show users the same message.
     */
    INVALID_RAIL_TYPE {
        override fun errorCode() = ErrorCode(
                ErrorCode.BBDomain.CONTENT_ITEM_SERVICE,
                ErrorCode.CCDomain.Eraro.generic_application_error,
                ErrorCode.DDDDomain.fromHttpStatus(HttpURLConnection.HTTP_NOT_FOUND)
        )

        override fun keyErrorMessage() = KeyErrorMessage(
                TranslatedStringsKeys.error2_82_000_400_header,
                TranslatedStringsKeys.error2_82_000_400_body,
                TranslatedStringsKeys.error_10000_primaryButton
        )
    },

    INTERNAL_SERVER_ERROR {
        override fun errorCode() = ErrorCode(
                ErrorCode.BBDomain.CONTENT_ITEM_SERVICE,
                ErrorCode.CCDomain.Eraro.generic_application_error,
                ErrorCode.DDDDomain.fromHttpStatus(HttpURLConnection.HTTP_INTERNAL_ERROR)
        )

        // This is the only case that uses the 500 header and body keys.
        override fun keyErrorMessage() = KeyErrorMessage(
                TranslatedStringsKeys.error2_42_000_500_header,
                TranslatedStringsKeys.error2_42_000_500,
                TranslatedStringsKeys.error_10000_primaryButton
        )
    }
}
