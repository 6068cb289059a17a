/*
 * Contract for building a styled copy of a text in which the first occurrence of a given substring
 * gets a typeface, a color resource or bold styling.
 */
package com.beltera.font.api.spannableservice

import androidx.annotation.ColorRes
import com.beltera.font.api.ui.font.FontConfig

interface SpannableStringsApi {

    fun getTypefaceSpannable(text: CharSequence, textToSpan: String, fontConfig: FontConfig): CharSequence

    fun getForegroundSpannable(
        text: CharSequence,
        textToSpan: String,
        @ColorRes
        color: Int
    ): CharSequence

    fun getBoldSpannable(text: CharSequence, textToSpan: String): CharSequence

    fun getBoldAndTypefaceSpannable(text: CharSequence, textToSpan: String, fontConfig: FontConfig): CharSequence
}
