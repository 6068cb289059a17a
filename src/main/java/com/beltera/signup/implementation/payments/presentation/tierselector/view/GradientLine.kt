/*
 * Draws a full-width, 1.dp-tall strip whose only content is a horizontal gradient background.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Line under the freemium header, fading out towards both ends.
 */
@Composable
fun GradientLine() {
    // The colours spread evenly over the width, so the line is transparent at both edges and solid
    // white only at the centre. The empty Box exists just to paint that background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Brush.horizontalGradient(listOf(Color.Transparent, Color.White, Color.Transparent)))
    )
}
