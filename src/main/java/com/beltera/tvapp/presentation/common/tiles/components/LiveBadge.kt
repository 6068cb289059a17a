/*
 * Draws a text badge on a filled rounded background whose height matches other tile-corner icons,
 * using the live-rectangle text style.
 */
package com.beltera.tvapp.presentation.common.tiles.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing

@Composable
fun LiveBadge(
    text: String
) {
    // Only the height is fixed; the width wraps the text plus its horizontal padding, so longer
    // labels widen the badge. With no modifier parameter, callers cannot resize or position it
    // from outside.
    Box(
        modifier = Modifier
            .height(getDimens().tileTopIconSize)
            .background(
                color = brick,
                shape = RoundedCornerShape(getDimens().topTileIconRoundedCornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding is on the text rather than the Box, so the background extends beneath the
        // padding.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = getSpacing().liveBadgeHorizontalPadding),
            style = getDaznTypography().liveRectangleText,
            textAlign = TextAlign.Center,
        )
    }
}
