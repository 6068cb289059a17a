/*
 * Span that forces one typeface, and optionally a text size, on the paint for both measuring and
 * drawing, so layout matches rendering.
 */
package com.beltera.font.api.ui.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class DaznTypefaceSpan(
    private val typeface: Typeface,
    private val fontSize: Float?,
) : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    override fun updateDrawState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: TextPaint) {
        paint.typeface = typeface
        // A null size leaves the paint's size unchanged.
        fontSize?.let { paint.textSize = fontSize }
    }
}
