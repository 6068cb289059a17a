/*
 * Wraps a string in a composable BoxScope lambda that draws it as text with 4 dp of horizontal
 * padding under a fixed layout direction.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TileUiComponentsDateTimeLabelClosure(
    private val text: String,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Date and time are always laid out left to right, whatever the locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The direction override covers only this Text, so the surrounding tile content keeps
            // its inherited direction and the padding sits evenly on both sides.
            Text(modifier = Modifier.padding(horizontal = 4.dp), text = text)
        }
    }
}
