/*
 * Holds the translation keys for an error's header, body text and primary button, and provides one
 * shared generic set built from the error_10000 keys.
 */
package com.beltera.error.api.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

data class KeyErrorMessage(
    val headerKey: TranslatedStringKey,
    val messageKey: TranslatedStringKey,
    val primaryButtonKey: TranslatedStringKey
) {
    companion object {
        /**
         * Supplies the fallback keys used by ErrorHandlerService.defaultErrorMessage.
         */
        val genericKeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error_10000_header,
            messageKey = TranslatedStringsKeys.error_10000,
            primaryButtonKey = TranslatedStringsKeys.error_10000_primaryButton
        )
    }
}
