/*
 * Builds a draw-cache callback that masks drawn content with a vertical alpha gradient.
 */
package com.beltera.tvapp.presentation.fighterdetails

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Fades the lower half of the drawn content out to transparent.
internal object FighterDetailsSoftBottomEdgeClosure : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult = with(cacheDrawScope) {
        // The brush is created once per cache pass, not on every frame.
        val gradientBrush = Brush.verticalGradient(
            0f to Color.Black,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
        onDrawWithContent {
            drawContent()
            // DstIn keeps content only where the brush is opaque, so it must come after
            // drawContent to have pixels to mask.
            drawRect(brush = gradientBrush, blendMode = BlendMode.DstIn)
        }
    }
}
