/*
 * Draws the rail headers as stateless composables: a single bold title line, or a left-aligned
 * column stacking a small caption, a large title and a description. Each text comes from the
 * caller, and the caller's modifier is applied only to the outermost element.
 */
package com.beltera.tvapp.presentation.rails.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.iron
import androidx.compose.foundation.layout.Spacer

/** Shared title and thematic header composables for rails. */
public object RailUiHeaders {
    /**
     * Puts the modifier straight onto the one Text, so caller padding or sizing applies to the
     * text itself.
     */
    @Composable
    public fun TitleHeader(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = chalk,
            fontSize = 20.sp,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim,
        )
    }

    @Composable
    public fun ThematicHeader(
        caption: String,
        title: String,
        description: String,
        modifier: Modifier = Modifier,
    ) {
        // Top arrangement and start alignment keep the three texts packed at the top-left corner
        // of whatever space the modifier gives.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // A line height of 1.2 em on 12 sp gives 14.4 sp per line.
            Text(
                text = caption,
                color = concrete,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = DaznFonts.trim,
                lineHeight = 1.2.em,
            )
            // The 12 dp gaps are unconditional, so they remain even when a text is empty.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = title,
                color = chalk,
                fontSize = 28.sp,
                fontWeight = FontWeight.W600,
                fontFamily = DaznFonts.trim,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // A line height of 1.21 em on 13 sp gives about 15.7 sp per line.
            Text(
                text = description,
                color = iron,
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                fontFamily = DaznFonts.trim,
                lineHeight = 1.21.em,
            )
        }
    }
}
