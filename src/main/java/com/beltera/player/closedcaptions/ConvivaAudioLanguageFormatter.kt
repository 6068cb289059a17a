/*
 * Turns an audio language string into the code reported to Conviva: the input is lowercased with
 * the current locale, then known regional or three-letter codes are swapped for a short code, and
 * anything not in the table passes through lowercased.
 */
package com.beltera.player.closedcaptions

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import javax.inject.Inject

class ConvivaAudioLanguageFormatter @Inject constructor() {

    fun formatLanguageToConvivaStandard(unformattedLanguage: String): String {
        // Lowercasing happens before the lookup, so every map key must be lowercase to match.
        val languageInLowercase = unformattedLanguage.toLowerCase(Locale.current)
        // For example, "ENG" becomes "eng" and then "en", while "EN-US" is not a key and is
        // returned as "en-us".
        return LANGUAGE_CODES_TO_CONVIVA_CODES.getOrDefault(languageInLowercase, languageInLowercase)
    }

    private companion object {
        /**
         * Maps known audio language codes to the codes reported to Conviva.
         */
        private val LANGUAGE_CODES_TO_CONVIVA_CODES = mapOf(
            // English
            "en-gb" to "en", "eng" to "en",
            // French
            "fr-fr" to "fr", "fra" to "fr",
            // German
            "de-de" to "de", "deu" to "de",
            // Japanese
            "jp" to "ja", "ja-jp" to "ja", "jpn" to "ja",
            // Spanish
            "es-es" to "es", "spa" to "es",
            // Italian
            "it-it" to "it", "ita" to "it",
            // Portuguese
            "pt-pt" to "pt", "por" to "pt",
            // Valencian
            "xvc" to "vc", "ca-valencia" to "vc",
        )
    }
}
