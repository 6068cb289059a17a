/*
 * Supplies a Material ripple theme that keeps the default ripple color and alphas for the current
 * content color and light or dark palette, except that focus draws no tint. Both methods read
 * composition locals, so they only work during composition.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.beltera.tvapp.presentation.common.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object TvRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color =
        RippleTheme.defaultRippleColor(LocalContentColor.current, MaterialTheme.colors.isLight)

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        val alpha = RippleTheme.defaultRippleAlpha(LocalContentColor.current, MaterialTheme.colors.isLight)
        // Zeroing only focusedAlpha removes the focus overlay, while hover, press and drag ripples
        // keep their defaults.
        return RippleAlpha(focusedAlpha = 0f, hoveredAlpha = alpha.hoveredAlpha, pressedAlpha = alpha.pressedAlpha, draggedAlpha = alpha.draggedAlpha)
    }
}
