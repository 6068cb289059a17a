/*
 * Draws a fade of one colour over a composable's content, with alpha going from 0.9 through 0.7 to
 * 0, mirrored for right-to-left layouts.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.beltera.tvapp.presentation.common.theme.tarmac100

fun Modifier.horizontalGradientOverlay(
    color: Color = tarmac100
) = drawWithCache {
    val gradient = shadowColorsFadingLeft(
        listOf(
            color.copy(alpha = 0.9f),
            color.copy(alpha = 0.7f),
            color.copy(alpha = 0.0f),
        )
    )
    val brush = Brush.horizontalGradient(colors = gradient)
    // The content is drawn first, so the gradient rectangle lands on top of it.
    onDrawWithContent {
        drawContent()
        drawRect(brush)
    }
}
