/*
 * Draws a loading placeholder shaped like a standard tile. It is a rounded 16:9 image area with a
 * short bar inset near its top-left, followed by two text-line bars, all painted with
 * shimmerBrush. Width comes from dimens.standardTileWidth and the top gap from railsVerticalSpace,
 * matching the sizes of real tiles in a rail. Mirrored and normal brushes alternate between
 * neighbouring shapes so their shimmer differs.
 */
package com.beltera.tvapp.presentation.common.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.beltera.common.compose.mobile.theme.size10
import com.beltera.common.compose.mobile.theme.size108
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size96
import com.beltera.tvapp.presentation.common.loadingindication.shimmerBrush
import com.beltera.tvapp.presentation.common.rails.railsVerticalSpace
import com.beltera.tvapp.presentation.common.theme.dimens

@Composable
fun ShimmerTile(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the fixed padding and width are chained after it.
    // Inside the column, the image box takes the tile width and derives its height from 16:9, so a
    // 320-wide tile gets a 180-high image.
    Column(
        modifier
            .padding(top = railsVerticalSpace)
            .width(width = dimens.standardTileWidth),
        Arrangement.Top,
        Alignment.Start
    ) {
        // 16:9 image placeholder
        Box(
            modifier = Modifier
                .aspectRatio(ratio = 16f / 9f, matchHeightConstraintsFirst = true)
                .clip(shape = RoundedCornerShape(dimens.tileImageCornerRadius))
                .background(brush = shimmerBrush())
        ) {
            // Start and top padding come before the size, so they inset the bar. The bottom
            // padding comes after height(size12), so it sits inside the box and the painted bar is
            // only size12 minus size2 high.
            Box(
                modifier = Modifier
                    .padding(start = size16, top = size8)
                    .width(size96)
                    .height(size12)
                    .padding(bottom = size2)
                    .background(brush = shimmerBrush(mirrored = true))
            )
        }
        // Holds the two text-line placeholders stacked under the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.Start),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Spacers set the gaps between the image and the first bar and between the two bars.
            Spacer(modifier = Modifier.height(size4))
            // This first line bar spans the full tile width. Its inner bottom padding trims the
            // painted height to size10 minus size2.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(size4))
                    .fillMaxWidth()
                    .height(size10)
                    .padding(bottom = size2)
                    .background(brush = shimmerBrush(mirrored = true))
            )
            Spacer(modifier = Modifier.height(size2))
            // The second bar is shorter, with a fixed width of size108. It uses the unmirrored
            // brush so its shimmer contrasts with the bar above.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(size4))
                    .width(size108)
                    .height(size10)
                    .padding(bottom = size2)
                    .background(brush = shimmerBrush())
            )
        }
    }
}
