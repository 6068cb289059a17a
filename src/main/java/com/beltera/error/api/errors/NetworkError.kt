/*
 * Enum of network errors. Its only constant, CONNECTION_LOST, carries the code string 10005 and
 * overrides both methods to give a connection-lost error code and the error_10005 string keys.
 */
package com.beltera.error.api.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

enum class NetworkError(
    val code: String
) : DAZNErrorRepresentable {

    /**
     * Each constant's body supplies its own overrides, so any new constant must implement both
     * methods.
     */
    CONNECTION_LOST("10005") {

        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.INTERNAL_UI, ErrorCode.CCDomain.Eraro.connection_lost, ErrorCode.DDDDomain.Eraro.connection_lost)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                TranslatedStringsKeys.error_10005_header,
                TranslatedStringsKeys.error_10005,
                TranslatedStringsKeys.error_10005_primaryButton
            )
        }
    }
}
