/*
 * A stateless fallback error that returns a fixed INTERNAL_UI error code and the error_10000
 * header, message and button keys.
 */
package com.beltera.tvapp.truedomain.error.model

import com.beltera.error.api.model.ErrorCode
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

object GenericDaznError : DaznErrorRepresentable {
    /**
     * A new ErrorCode is built on each call, so callers never share one instance.
     */
    override fun errorCode(): ErrorCode =
        ErrorCode(
            ErrorCode.BBDomain.INTERNAL_UI,
            ErrorCode.CCDomain.Eraro.generic_application_error,
            ErrorCode.DDDDomain.Eraro.generic_ui_error
        )

    override fun keyErrorMessage(): KeyErrorMessage {
        return KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error_10000_header,
            messageKey = TranslatedStringsKeys.error_10000,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton
        )
    }
}
