/*
 * Draws a vertical fade across the whole draw area.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.beltera.tvapp.presentation.common.theme.smoky

object TVEpgSportsDialogComposableEPGSportsDialogClosure1x1 : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With no size or offset given, the rect fills the scope, and the stops fade from
        // transparent at the top to smoky at mid-height, solid below.
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colorStops = arrayOf(
                    0f to Color.Transparent,
                    0.5f to smoky,
                    1f to smoky,
                ),
            ),
        )
    }
}
