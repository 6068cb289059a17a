/*
 * Renders an age-rating watermark image, loaded from the given URL, inside a small rounded square
 * matching other tile-corner icons, and gives it a localized accessibility description.
 */
package com.beltera.tvapp.presentation.common.tiles.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.getDimens

@Composable
fun AgeWatermark(
    modifier: Modifier = Modifier,
    ageWatermarkUrl: String
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val ageRatingIndicatorText = stringResource(R.string.age_watermark_indicator)
    // The caller's modifier comes first, then a square of tileTopIconSize clipped to rounded
    // corners, so the clip also trims the image that fills it.
    Box(
        modifier = modifier
            .size(getDimens().tileTopIconSize)
            .clip(RoundedCornerShape(getDimens().topTileIconRoundedCornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        DaznAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .semantics { contentDescription = ageRatingIndicatorText },
            ageWatermarkUrl,
            false
        )
    }
}
