/*
 * Enum of startup failures. Each constant has a code string and its own three-part error code, but
 * both return the shared generic key message. As a result, users see the same text whatever the
 * cause, and only the error code tells the cases apart.
 */
package com.beltera.error.api.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage

enum class StartupError(
    val code: String
) : DAZNErrorRepresentable {

    RESTRICTED_COUNTRY("10006") {
        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.INTERNAL_UI, ErrorCode.CCDomain.Eraro.restricted_country, ErrorCode.DDDDomain.Eraro.restricted_country_dd)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage.genericKeyErrorMessage
        }
    },
    /**
     * Reports the START_UP_SERVICE domain, while RESTRICTED_COUNTRY reports INTERNAL_UI.
     */
    GENERAL("10007") {
        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.START_UP_SERVICE, ErrorCode.CCDomain.Eraro.application_does_not_download_from_hosting_server, ErrorCode.DDDDomain.Eraro.generic_ui_error)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage.genericKeyErrorMessage
        }
    }
}
