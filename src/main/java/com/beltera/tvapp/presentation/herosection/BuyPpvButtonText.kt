/*
 * Shows the label of a BuyPpv hero button as centred, semibold text in the theme's trim font
 * family. The 25sp size is passed through withScreenDensity.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
internal fun RowScope.BuyPpvButtonText(uiData: HeroSectionUiData.ButtonUiData.BuyPpv) =
    Text(
        text = uiData.text,
        style = TextStyle(
            fontSize = 25.sp.withScreenDensity(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = DaznFonts.trim,
            textAlign = TextAlign.Center,
        ),
    )
