/*
 * Wraps a string in a composable BoxScope lambda that draws it as one text label, so an instance
 * can fill any slot expecting that lambda type.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

class TileUiComponentsCompetitorWeightClassLabelClosure(
    private val text: String,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Size, colour, font family and weight are fixed here, so only the text differs between
        // instances.
        Text(
            text = text,
            fontSize = 24.sp.withScreenDensity(),
            color = Chalk,
            fontFamily = DaznFonts.trim,
            fontWeight = FontWeight.Normal,
        )
    }
}
