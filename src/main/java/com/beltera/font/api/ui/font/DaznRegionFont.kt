package com.beltera.font.api.ui.font

import androidx.annotation.AttrRes
import com.beltera.font.api.R

/*
 * Helper for defining different Font provider based on region
 * Each region needs to define the primary and secondary font family attributes.
 */
sealed class DaznRegionFont {
    @AttrRes
    abstract fun daznFontFamilyPrimary(): Int

    @AttrRes
    abstract fun daznFontFamilySecondary(): Int

    /**
     * Both region variants currently resolve to the same default attributes, so choosing either
     * yields the same fonts.
     */
    class DaznDefaultFontFamily : DaznRegionFont() {
        override fun daznFontFamilyPrimary() = R.attr.daznDefaultFontFamilyPrimary
        override fun daznFontFamilySecondary() = R.attr.daznDefaultFontFamilySecondary
    }

    class DaznJapanFontFamily : DaznRegionFont() {
        override fun daznFontFamilyPrimary() = R.attr.daznDefaultFontFamilyPrimary
        override fun daznFontFamilySecondary() = R.attr.daznDefaultFontFamilySecondary
    }
}
