/*
 * Shows a text badge on a solid, rounded-corner background, and shows nothing at all when the text
 * is empty.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

/**
 * The caller's modifier is applied first, so any size or placement it sets lies outside the clip
 * and the background.
 */
@Composable
fun LiveLabel(modifier: Modifier = Modifier, liveLabelText: String) {
    // With an empty string no Text is emitted, so no empty coloured box appears.
    if (liveLabelText.isNotEmpty()) {
        // Modifier order matters: clip comes before drawBehind so the fill gets rounded corners,
        // and padding comes after so the fill also covers the padded area.
        Text(
            text = liveLabelText,
            modifier = modifier
                .clip(RoundedCornerShape(2.dp.withScreenDensity()))
                .drawBehind {
                    // The fixed opaque colour fills the whole padded bounds, behind the text.
                    drawRect(Color(0xFFD12424))
                }
                .padding(
                    start = 6.dp.withScreenDensity(),
                    top = 5.dp.withScreenDensity(),
                    end = 6.dp.withScreenDensity(),
                    bottom = 6.dp.withScreenDensity()
                ),
            style = daznMobileTypography.body4Regular.copy(
                color = chalk,
                fontSize = 20.sp.withScreenDensity(),
                fontWeight = FontWeight(800),
                textAlign = TextAlign.Center,
                lineHeight = 15.sp.withScreenDensity()
            )
        )
    }
}
