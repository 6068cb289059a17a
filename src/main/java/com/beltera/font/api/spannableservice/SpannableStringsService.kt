/*
 * Copies the text into a SpannableStringBuilder, finds the first occurrence of the target
 * substring and attaches one span over exactly that range. When the substring is absent, the copy
 * comes back unstyled. Typeface spans take a Typeface that the injected FontProvider resolves for
 * the Activity, sized by getSize.
 */
package com.beltera.font.api.spannableservice

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.beltera.font.api.ui.font.FontConfig
import com.beltera.font.api.ui.font.FontFamily
import com.beltera.font.api.ui.font.FontProvider
import com.beltera.font.api.ui.view.DaznTypefaceSpan
import javax.inject.Inject

class SpannableStringsService @Inject constructor(
    private val fontProvider: FontProvider,
    private val context: Activity
) : SpannableStringsApi {

    override fun getTypefaceSpannable(text: CharSequence, textToSpan: String, fontConfig: FontConfig): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Only the first match is styled: for text "a b a" and substring "a", index is 0 and the
        // span covers 0 until 1.
        val index = text.indexOf(textToSpan)
        if (index != -1) {
            // The !! turns an unresolved font into an exception, so the configured family and
            // style must resolve for this Activity's theme.
            val font = fontProvider.daznFont(
                context,
                fontConfig.typefaceConfig.fontFamily,
                fontConfig.typefaceConfig.style
            )!!.let { font ->
                DaznTypefaceSpan(font, getSize(fontConfig.fontSize))
            }
            // Exclusive bounds keep text inserted at either edge out of the span; for example,
            // "Watch live now" with "live" spans 6 until 10.
            spannableStringBuilder.setSpan(
                font,
                index,
                index + textToSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // trim drops leading and trailing whitespace after the span is set, so the result can be
        // shorter than the input.
        return spannableStringBuilder.trim()
    }

    override fun getForegroundSpannable(
        text: CharSequence,
        textToSpan: String,
        @ColorRes color: Int
    ): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(text)
        val index = text.indexOf(textToSpan)
        if (index != -1) {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context.applicationContext, color)),
                index,
                index + textToSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannableStringBuilder.trim()
    }

    override fun getBoldSpannable(text: CharSequence, textToSpan: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(text)
        val index = text.indexOf(textToSpan)
        if (index != -1) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + textToSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Unlike the typeface and color variants, this result is not trimmed.
        return spannableStringBuilder
    }

    override fun getBoldAndTypefaceSpannable(
        text: CharSequence,
        textToSpan: String,
        fontConfig: FontConfig
    ): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(text)
        val index = text.indexOf(textToSpan)
        if (index != -1) {
            // The weight is fixed to BOLD here; fontConfig supplies only the family order and the
            // size.
            val font = fontProvider.daznFont(
                context,
                fontConfig.typefaceConfig.fontFamily,
                FontFamily.TextStyle.BOLD
            )!!.let { font ->
                DaznTypefaceSpan(font, getSize(fontConfig.fontSize))
            }
            spannableStringBuilder.setSpan(
                font,
                index,
                index + textToSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannableStringBuilder
    }

    /**
     * The size is treated as sp, so 16f at density 2.0 and font scale 1.0 gives 32 pixels.
     */
    private fun getSize(size: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        size,
        context.resources.displayMetrics
    )
}
