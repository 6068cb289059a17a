/*
 * Composable row-content lambda that renders a primary button's text. It uses 24 sp scaled by
 * withScreenDensity, weight 700, the trim font and a line height of 1.54 em. The RowScope argument
 * is not used. Holding the button as a field lets it be passed where a `@Composable (RowScope) ->
 * Unit` is expected.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

class ScheduleCardPrimaryButtonClosure1x2(private val button: ComposeScheduleCard.Button.Primary) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = button.text,
            fontSize = 24.sp.withScreenDensity(),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.54.em
        )
    }
}
