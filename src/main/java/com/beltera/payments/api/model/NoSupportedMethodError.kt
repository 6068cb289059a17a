/*
 * Singleton error shown when Google billing offers no usable payment method. It pairs a three-part
 * error code with translated header, message and try-again button keys for display.
 */
package com.beltera.payments.api.model

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

object NoSupportedMethodError : DAZNErrorRepresentable {

    /**
     * Builds a fresh ErrorCode on each call, made of the subscribe-service, Google-billing and
     * no-payment-method domain parts.
     */
    override fun errorCode(): ErrorCode = ErrorCode(
        ErrorCode.BBDomain.SUBSCRIBE_SERVICE,
        ErrorCode.CCDomain.Local.google_billing,
        ErrorCode.DDDDomain.Eraro.no_payment_method_available
    )

    override fun keyErrorMessage(): KeyErrorMessage {
        return KeyErrorMessage(
            TranslatedStringsKeys.google_play_error_no_payment_methods_supported_header,
            TranslatedStringsKeys.google_play_error_no_payment_methods_supported_message,
            TranslatedStringsKeys.google_play_try_again_button
        )
    }
}
