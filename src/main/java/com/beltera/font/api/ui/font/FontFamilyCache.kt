/*
 * Memoizes FontFamily instances per XML resource id, creating each through the FontProvider on
 * first request. A null result is not stored, so it is retried on every call.
 */
package com.beltera.font.api.ui.font

import android.content.Context
import androidx.annotation.XmlRes

/*
 * Cache containing the FontFamiliesResources used in the Application.
 */
class FontFamilyCache(private val fontProvider: FontProvider) {

    private val fontFamilies = mutableMapOf<Int, FontFamily>()

    fun getFontFamily(context: Context, @XmlRes fontFamilyRes: Int): FontFamily? {
        return fontFamilies[fontFamilyRes] ?: fontProvider.createFontFamily(
            context,
            fontFamilyRes
        )?.also {
            this.fontFamilies[fontFamilyRes] = it
        }
    }
}
