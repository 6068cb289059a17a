/*
 * Draws the live label's text with 4dp side padding; the explicit white colour and W800 weight
 * take precedence over the ebony content colour and W700 style that LabelLayout provides.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TileUiComponentsLiveLabelClosure(private val text: String) :
        @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        Text(
                text = text,
                modifier = Modifier.padding(horizontal = 4.dp),
                fontWeight = FontWeight.W800,
                color = Color.White
        )
    }
}
