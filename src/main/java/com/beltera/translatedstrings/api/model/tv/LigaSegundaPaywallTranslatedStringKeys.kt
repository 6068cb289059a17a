/*
 * Declares three translated-string keys whose tags equal their constant names. The resource
 * service looks strings up by tag and picks a fallback text from stringName.
 */
package com.beltera.translatedstrings.api.model.tv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class LigaSegundaPaywallTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    /**
     * Because its name contains "header", this key falls back to the error_10000_header resource
     * when no strings are loaded.
     */
    androidtv_laliga_hypermotion_header("androidtv_laliga_hypermotion_header"),
    androidtv_laliga_hypermotion_subheading("androidtv_laliga_hypermotion_subheading"),
    androidtv_laliga_hypermotion_cta_back("androidtv_laliga_hypermotion_cta_back")
    ;

    override val stringName: String = name
}
