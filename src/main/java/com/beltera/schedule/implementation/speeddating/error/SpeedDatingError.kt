/*
 * Describes a speed-dating service failure that carries the HTTP status. It maps that status into
 * a structured error code and always shows the same generic translated header, message and button.
 */
package com.beltera.schedule.implementation.speeddating.error

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

data class SpeedDatingError(
    val httpCode: Int,
) : DAZNErrorRepresentable {
    /**
     * Only the last part of the code depends on the status; the service and generic-application
     * parts are fixed.
     */
    override fun errorCode(): ErrorCode =
        ErrorCode(
            bbDomain = ErrorCode.BBDomain.SPEED_DATING_SERVICE,
            ccDomain = ErrorCode.CCDomain.Eraro.generic_application_error,
            dddDomain = ErrorCode.DDDDomain.fromHttpStatus(httpCode),
        )

    /**
     * The message keys do not vary with httpCode.
     */
    override fun keyErrorMessage(): KeyErrorMessage =
        KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error_10000_header,
            messageKey = TranslatedStringsKeys.error_10000,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton,
        )
}
