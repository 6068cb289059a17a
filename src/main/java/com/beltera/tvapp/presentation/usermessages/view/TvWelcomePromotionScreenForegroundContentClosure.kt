/*
 * Paints a vertical gradient from transparent toward tarmac100 as a draw-behind callback, and as a
 * singleton implementing the function type it can go wherever a (DrawScope) -> Unit is expected.
 */
package com.beltera.tvapp.presentation.usermessages.view

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.beltera.tvapp.presentation.common.theme.tarmac100

object TvWelcomePromotionScreenForegroundContentClosure : (DrawScope) -> Unit {

    override fun invoke(drawBehindScope: DrawScope) {
        drawBehindScope.run {
            val gradientColors = listOf(
                0f to Color.Transparent,
                15f to tarmac100
            )
            // With no offset or size given, the rect covers the whole draw area.
            drawRect(
                brush = Brush.verticalGradient(colorStops = *gradientColors.toTypedArray())
            )
        }
    }
}
