/*
 * Singleton fallback error. It pairs an internal-UI generic application error code with the
 * error_10000 header, body and button string keys, and both methods build a new object on every
 * call.
 */
package com.beltera.error.api.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

object GenericDAZNError : DAZNErrorRepresentable {

    override fun errorCode(): ErrorCode {
        return ErrorCode(ErrorCode.BBDomain.INTERNAL_UI, ErrorCode.CCDomain.Eraro.generic_application_error, ErrorCode.DDDDomain.Eraro.generic_ui_error)
    }

    override fun keyErrorMessage(): KeyErrorMessage {
        return KeyErrorMessage(
            TranslatedStringsKeys.error_10000_header,
            TranslatedStringsKeys.error_10000,
            TranslatedStringsKeys.error_10000_primaryButton
        )
    }
}
