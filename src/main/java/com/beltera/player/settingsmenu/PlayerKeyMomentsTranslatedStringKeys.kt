/*
 * Adds one translation key for the live-soon label; its tag and its string name both equal the
 * constant's name.
 */
package com.beltera.player.settingsmenu

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class PlayerKeyMomentsTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    sd_KeyMoments_boxing_livesoon("sd_KeyMoments_boxing_livesoon"),
    ;

    override val stringName: String
        get() = name
}
