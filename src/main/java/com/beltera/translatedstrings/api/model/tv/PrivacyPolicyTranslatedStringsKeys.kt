/*
 * Declares two translated-string keys for privacy and consent text, one with a tag spelled
 * differently from its name.
 */
package com.beltera.translatedstrings.api.model.tv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class PrivacyPolicyTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    /**
     * The tag starts with a capital F while the constant is lowercase; map lookups are
     * case-sensitive, so the capital F must match the resource key.
     */
    footer_privacypolicy_timstb("Footer_privacypolicy_timstb"),
    consent_TV_privacyandcookienotice("consent_TV_privacyandcookienotice");

    override val stringName: String = name
}
