/*
 * Renders a horizontal row of small rounded label chips for a hero section, picking a chip style
 * for each label variant. LabelList walks the list in order, sending EventDate items to
 * EventDateLabel and Purchased items to PurchasedLabel. Any other variant emits nothing and takes
 * no space. Both chips share the same shape, padding and text style, and differ only in swapped
 * background and text colours, with all sizes scaled through withScreenDensity.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.fieldDark
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
fun LabelList(labelUiData: List<HeroSectionUiData.LabelUiData>) {
    // The 12 dp gap is placed only between emitted chips, so an empty list, or one with no
    // matching variants, renders an empty row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp.withScreenDensity()),
        verticalAlignment = Alignment.Top,
    ) {
        labelUiData.forEach {
            // Chips follow list order, so a list of [EventDate, Purchased] shows the date chip
            // first.
            when (it) {
                is HeroSectionUiData.LabelUiData.EventDate -> EventDateLabel(it)
                is HeroSectionUiData.LabelUiData.Purchased -> PurchasedLabel(it)
                else -> {}
            }
        }
    }
}

@Composable
fun PurchasedLabel(purchased: HeroSectionUiData.LabelUiData.Purchased) {
    // Padding comes after background, so the 8 dp inset sits inside the coloured rounded area.
    Box(
        modifier = Modifier
            .background(
                color = fieldDark,
                shape = RoundedCornerShape(4.dp.withScreenDensity())
            )
            .padding(8.dp.withScreenDensity())
    ) {
        Text(text = purchased.text, style = TextStyle(
            color = chalk, fontSize = 20.sp.withScreenDensity(), fontWeight = FontWeight.ExtraBold,
            fontFamily = DaznFonts.oscine, textAlign = TextAlign.Center
        ))
    }
}

@Composable
fun EventDateLabel(date: HeroSectionUiData.LabelUiData.EventDate) {
    // The colours are the inverse of PurchasedLabel: a chalk background with tarmac100 text.
    Box(
        modifier = Modifier
            .background(
                color = chalk,
                shape = RoundedCornerShape(4.dp.withScreenDensity())
            )
            .padding(8.dp.withScreenDensity())
    ) {
        Text(
            text = date.text,
            style = TextStyle(
                color = tarmac100, fontSize = 20.sp.withScreenDensity(), fontWeight = FontWeight.ExtraBold,
                fontFamily = DaznFonts.oscine, textAlign = TextAlign.Center
            )
        )
    }
}
