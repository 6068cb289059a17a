/*
 * Chooses the region font from the content locale: Japanese content gets the Japan font family,
 * and every other language gets the default family.
 */
package com.beltera.ui

import com.beltera.font.api.ui.font.DaznRegionFont
import com.beltera.font.api.ui.font.DaznRegionFontProvider
import com.beltera.session.api.locale.LocaleApi

import java.util.Locale

import javax.inject.Inject

class DaznRegionFontFactory @Inject constructor(private val localeApi: LocaleApi) : DaznRegionFontProvider {

    override fun getRegionFont(): DaznRegionFont {
        // Only language codes are compared, so any Japanese locale matches, whatever its country.
        return if (localeApi.getContentLocale().language == Locale.JAPAN.language)
            DaznRegionFont.DaznJapanFontFamily()
        else
            DaznRegionFont.DaznDefaultFontFamily()
    }
}
