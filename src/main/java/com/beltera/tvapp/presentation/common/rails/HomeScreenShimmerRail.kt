/*
 * Draws a loading placeholder rail: a full-width horizontal lazy row of five identical shimmering
 * tiles. Each tile gets a fixed width and a height derived from the tile ratio. The accompanist
 * placeholder modifier then paints each tile with a base color and a shimmer highlight. The tiles
 * carry no content and no state, so the rail looks the same on every composition.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.theme.ImageTileRatio
import com.beltera.tvapp.presentation.common.theme.SpacingLarge
import com.beltera.tvapp.presentation.common.theme.SpacingXSmall
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.Tarmac200
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

@Composable
fun HomeScreenShimmerRail(modifier: Modifier = Modifier) {

    // Rows add 16dp between tiles, on top of each tile's own horizontal padding.
    LazyRow(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // The count is fixed at five and the index is ignored, so every tile is the same.
        items(5) {
            // Width is fixed at 208dp and the height follows from ImageTileRatio; padding that
            // comes after these in the chain insets the drawn area inside that box.
            Box(
                modifier = Modifier
                    .width(208.dp)
                    .aspectRatio(ImageTileRatio)
                    .padding(horizontal = SpacingLarge)
                    .placeholder(
                        visible = true,
                        color = Tarmac100,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Tarmac200,
                        ),
                    )
                    .clip(RoundedCornerShape(SpacingXSmall)),
            )
        }
    }
}
