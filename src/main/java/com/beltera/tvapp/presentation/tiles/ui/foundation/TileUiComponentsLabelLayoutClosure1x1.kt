/*
 * Wraps a caller's BoxScope content lambda in a Box of height LabelHeight with a rounded, coloured
 * background, and exposes the result as a parameterless composable. BoxScope label lambdas can
 * therefore be placed inside it, and by default they appear centred.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TileUiComponentsLabelLayoutClosure1x1(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val content: @Composable BoxScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = modifier
                .height(LabelHeight)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(2.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The content runs in this Box's scope, so it can use BoxScope modifiers such as align
            // to move away from the default centre.
            content()
        }
    }
}
