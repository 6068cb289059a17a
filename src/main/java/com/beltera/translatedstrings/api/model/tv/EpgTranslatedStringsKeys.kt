/*
 * Declares one translated-string key whose lookup tag differs from its constant name; the constant
 * name becomes stringName.
 */
package com.beltera.translatedstrings.api.model.tv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class EpgTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    linear_channels_epg_left_appletv("linearchannels_epg_left_appletv"),
    ;

    /**
     * stringName is the constant name, not the tag, so "linear_channels_epg_left_appletv" is what
     * the resource service scans for fallback words.
     */
    override val stringName: String = name
}
