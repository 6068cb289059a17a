/*
 * Turns a track's language tag into a localized label for the track selector. The first
 * hyphen-separated part of the tag picks the path. If it has two or three letters, the whole tag
 * is checked against custom mappings to translated strings, and otherwise the platform locale
 * display name in the content locale is used. Any other prefix is capitalized as it is. Blank
 * results are logged through SilentLogger and replaced with a generic translated label, and a null
 * tag yields the translated "off" caption option.
 */
package com.beltera.trackselector

import com.beltera.analytics.api.SilentLogger
import com.beltera.extensions.daznCapitalize
import com.beltera.session.api.locale.LocaleApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import java.util.Locale
import javax.inject.Inject

class TrackSelectorMapper @Inject constructor(
    private val localeApi: LocaleApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val silentLogger: SilentLogger
) {

    companion object {

        private const val LA_LIGA_LANGUAGE_TAG_CVC = "ca-valencia"
        private const val ISO_639_1_CVC = "xvc"
        private const val ISO_639_1_CATALAN = "ca"
        private const val ISO_639_1_SPANISH = "es"
        private const val ISO_639_1_EUSKARA = "eu"
        private const val ISO_639_1_GALICIAN = "gl"
    }

    /**
     * For example, null gives the closedcaptions_option_off text. "ca-valencia" splits to "ca",
     * which has length 2, and the whole tag matches the Valencian key. "es-ES" also has a
     * two-letter prefix, but as a whole tag it matches no custom case, so it falls through to
     * Locale("es").getDisplayName in the content locale.
     */
    fun mapLanguageToUserReadableName(language: String?): String =
        language?.let {
            val languageIso = it.split("-").firstOrNull() ?: return getFallbackNameAndReportNonFatal(it)
            // The content locale, not the device default, sets the language of the displayed name
            // and the capitalization rules.
            val languageCode = localeApi.getContentLocale().toLocale()
            when (languageIso.length) {
                2, 3 -> {
                    //Custom mappings
                    when (it) {
                        LA_LIGA_LANGUAGE_TAG_CVC -> TranslatedStringsKeys.player_MTA_LaLiga_Valencian.translate(translatedStringsResourceApi)
                        ISO_639_1_CVC -> TranslatedStringsKeys.player_MTA_LaLiga_Valencian.translate(translatedStringsResourceApi)
                        ISO_639_1_CATALAN -> TranslatedStringsKeys.player_MTA_LaLiga_Catalan.translate(translatedStringsResourceApi)
                        ISO_639_1_SPANISH -> TranslatedStringsKeys.player_MTA_LaLiga_Spanish.translate(translatedStringsResourceApi)
                        ISO_639_1_EUSKARA -> TranslatedStringsKeys.player_MTA_LaLiga_Euskara.translate(translatedStringsResourceApi)
                        ISO_639_1_GALICIAN -> TranslatedStringsKeys.player_MTA_LaLiga_Galician.translate(translatedStringsResourceApi)
                        else -> Locale(languageIso).getDisplayName(languageCode).daznCapitalize(languageCode).getOrFallback(it)
                    }
                }
                else -> {
                    // For prefixes of any other length, such as four letters, the raw prefix
                    // itself becomes the label after capitalization.
                    languageIso.daznCapitalize(languageCode).getOrFallback(it)
                }
            }
        } ?: TranslatedStringsKeys.closedcaptions_option_off.translate(translatedStringsResourceApi)

    private fun String.getOrFallback(originalLanguage: String): String = takeIf { it.isNotBlank() } ?: getFallbackNameAndReportNonFatal(originalLanguage)

    /**
     * Reports the unusable tag without crashing and substitutes the translated "on" caption option
     * text.
     */
    private fun getFallbackNameAndReportNonFatal(originalLanguage: String): String {
        silentLogger.logError(InvalidTrackSelectorLanguageException(originalLanguage))
        return TranslatedStringsKeys.closedcaptions_option_on.translate(translatedStringsResourceApi)
    }
}
