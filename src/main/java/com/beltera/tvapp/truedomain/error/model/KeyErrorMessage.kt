/*
 * Holds the three translated-string keys an error message needs; as a data class, two instances
 * with the same keys compare equal.
 */
package com.beltera.tvapp.truedomain.error.model

import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

data class KeyErrorMessage(
    val headerKey: TranslatedStringsKeys,
    val messageKey: TranslatedStringsKeys,
    val primaryButtonKey: TranslatedStringsKeys
) {
    companion object {
        /**
         * These fallback keys come from the error2 set, unlike the error_10000 keys that
         * GenericDaznError returns.
         */
        val genericKeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_header_fallback,
            messageKey = TranslatedStringsKeys.error2_body_fallback,
            primaryButtonKey = TranslatedStringsKeys.error2_ok_button
        )
    }
}
