/*
 * Two Compose labels that take their text from the caller and their colors, spacing, sizes and
 * text styles from the theme. AddonLabel draws text tinted by a horizontal gradient, on a dark
 * gradient band with a 2dp gradient line along its top edge. PurchasedLabel draws centered text on
 * a rounded chalk background. They share no state.
 */
package com.beltera.tvapp.presentation.common.tiles.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.theme.bunker020
import com.beltera.tvapp.presentation.common.theme.bunker080
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.marigoldYellow
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.toddy000

@Composable
fun AddonLabel(
    modifier: Modifier = Modifier,
    addOnText: String
) {
    // The caller's modifier comes first, so any size or position it sets applies to the line and
    // the band as well.
    Box(
        modifier = modifier
            .drawBehind {
                // Drawing calls take pixels, so the 2dp stroke is converted here using the current
                // density.
                val strokeWidthPx = 2.dp.toPx()
                // The line runs along y = 0 across the full width. The band's background is
                // declared later in the chain, so it is painted after the line and covers the part
                // of the line inside the box.
                drawLine(
                    brush = Brush.horizontalGradient(
                        listOf(
                            toddy000,
                            marigoldYellow,
                            toddy000
                        )
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = strokeWidthPx
                )
            }
            .wrapContentHeight()
            .background(
                Brush.horizontalGradient(
                    listOf(
                        bunker020,
                        bunker080,
                        bunker080,
                        bunker020
                    )
                )
            )
    ) {
        Text(
            text = addOnText, modifier = Modifier
                // Alpha below 1 forces an offscreen layer so the SrcAtop gradient only tints the text
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // The brush is built once and kept until the size changes. The five stops put
                    // marigoldYellow in the middle, so the tint is strongest at the center and
                    // fades to toddy000 toward both ends.
                    val brush = Brush.horizontalGradient(
                        colors = listOf(
                            toddy000,
                            toddy000,
                            marigoldYellow,
                            toddy000,
                            toddy000
                        )
                    )
                    onDrawWithContent {
                        // The text is drawn first, so the SrcAtop rectangle below colors only
                        // pixels the glyphs already cover.
                        drawContent()
                        drawRect(brush, blendMode = BlendMode.SrcAtop)
                    }
                }
                .fillMaxWidth()
                .padding(spacing.addonLabelPadding), style = daznTypography.addonText,
        )
    }
}

/**
 * PurchasedLabel takes no modifier, so it sizes to its text plus padding.
 */
@Composable
fun PurchasedLabel(purchasedLabelText: String) {
    Box(
        modifier = Modifier.background(
            color = chalk,
            shape = RoundedCornerShape(dimens.topTileIconRoundedCornerRadius)
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = purchasedLabelText,
            modifier = Modifier.padding(spacing.purchasedLabelPadding),
            style = daznTypography.purchasedText,
            textAlign = TextAlign.Center
        )
    }
}
