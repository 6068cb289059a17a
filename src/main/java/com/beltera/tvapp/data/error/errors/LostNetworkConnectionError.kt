/*
 * Single-entry error for a lost network connection. It gives an internal-UI domain code and the
 * 10005 header, body and button keys for DaznErrorConverter to render.
 */
package com.beltera.tvapp.data.error.errors

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorCode.BBDomain
import com.beltera.error.api.model.ErrorCode.CCDomain
import com.beltera.error.api.model.ErrorCode.DDDDomain
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.KeyErrorMessage

//BB-CC-DDD
enum class LostNetworkConnectionError(val code : String): DaznErrorRepresentable {
    /**
     * Unlike the HTTP-based enums, every part of this ErrorCode comes from named connection_lost
     * constants rather than fromHttpStatus. Its code "10005" also has no underscore-separated
     * parts.
     */
    CONNECTION_LOST("10005"){
        override fun errorCode() = ErrorCode(
                BBDomain.INTERNAL_UI,
                CCDomain.Eraro.connection_lost,
                DDDDomain.Eraro.connection_lost
        )


        override fun  keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10005_header,
            TranslatedStringsKeys.error_10005,
            TranslatedStringsKeys.error_10005_primaryButton
        )
    };

    abstract override fun errorCode(): ErrorCode
    abstract override fun keyErrorMessage(): KeyErrorMessage
}
