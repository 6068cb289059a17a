/*
 * Text view that centres its text, widens its letter spacing and paints its glyphs with a
 * horizontal gradient. The gradient runs start colour, middle colour, start colour across the
 * view's current width.
 */
package com.beltera.ui.ppv

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.ui.R

class PpvTextViewWithGradient(
    context: Context,
    attributeSet: AttributeSet
) : DaznFontTextView(context, attributeSet) {

    init {
        gravity = Gravity.CENTER
        letterSpacing = 0.2f
        // In init the width is still 0, so this first gradient has no length; onSizeChanged
        // rebuilds it once the real width is known.
        setTextGradient()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setTextGradient()
    }

    private fun setTextGradient() {
        val startColor = ContextCompat.getColor(context, R.color.hotToddy)
        val middleColor = ContextCompat.getColor(context, R.color.marigoldYellow)

        // With null positions the three colours sit evenly at 0, 0.5 and 1 of the width; CLAMP
        // repeats the edge colour beyond both ends.
        val gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            intArrayOf(startColor, middleColor, startColor),
            null,
            Shader.TileMode.CLAMP
        )

        paint.shader = gradient
    }
}
