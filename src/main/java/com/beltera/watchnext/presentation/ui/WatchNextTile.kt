/*
 * Draws one clickable rail tile: an image area whose shape comes from the tile's dimension, with
 * badges laid over it, then a title and, in landscape only, a subtitle. WatchNextTile builds the
 * layout and hands the overlay to Markers, which may place LiveIcon and an age-rating image.
 * Orientation is read from LocalConfiguration through isLandScapeOrientation, and it sets the
 * title font size, the title line count and whether the subtitle appears, so all three change
 * together when the device rotates.
 */
package com.beltera.watchnext.presentation.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.brick
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.f_Jord
import com.beltera.common.compose.mobile.theme.fontSize16
import com.beltera.common.compose.mobile.theme.size20
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.TileType
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.watchnext.R

@Composable
fun WatchNextTile(
    tile: TileContent,
    borderColor: Color,
    tileWidth: Dp,
    tileDimension: TileDimension,
    onTileClicked: () -> Unit,
) {
    // The same title is used as the image box's content description and as the visible text below
    // it.
    val title = tile.title
    // In landscape the rail title style is copied with fontSize16; in portrait it is used
    // unchanged.
    val textStyle =
        if (isLandScapeOrientation()) daznMobileTypography.railTitle.copy(fontSize = fontSize16)
        else daznMobileTypography.railTitle

    Box(
        modifier = Modifier
            .width(tileWidth)
            .wrapContentHeight(),
    ) {
        // The click handler sits on the Column, so image, title and subtitle form one tap target,
        // while the outer Box fixes the width to tileWidth.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onTileClicked() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Height follows from width: a 16 by 9 tileDimension at 160dp wide gives a 90dp tall
            // box. The division is done in Float to avoid integer truncation, and both sides must
            // be positive because aspectRatio rejects ratios that are not positive.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(tileDimension.width.toFloat() / tileDimension.height.toFloat())
                    .semantics {
                        contentDescription = title
                    },
            ) {
                // The image fills the box and is cropped to cover it, with a 1dp border drawn in
                // borderColor and a placeholder drawable shown while it loads.
                DaznAsyncImage(
                    imageUrl = tile.imageUrl,
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .border(1.dp, borderColor),
                    placeholder = R.drawable.ic_dazn_icon,
                    contentScale = ContentScale.Crop,
                )
                // It is declared after the image inside the same Box, so the markers draw on top
                // at the top-left corner.
                Markers(tile)
            }

            // Long titles end in an ellipsis after two lines in landscape or one line in portrait.
            Text(
                text = title,
                style = textStyle,
                maxLines = getMaxLineForTitle(),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = size8),
            )
            // In portrait this emits nothing.
            SubHeaderInCaseOfLandScape(tile)
        }
    }
}

@Composable
fun LiveIcon(liveBadgeText: String) {
    // The badge has a fixed height of size20, and its width wraps the text plus size4 padding on
    // each side.
    Box(
        modifier = Modifier
            .height(size20)
            .background(brick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = liveBadgeText,
            style = daznMobileTypography.labelText,
            modifier = Modifier
                .padding(horizontal = size4)
                .align(Alignment.Center),
        )
    }
}

@Composable
fun Markers(tile: TileContent) {
    Row(
        modifier = Modifier
            .padding(size8)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The badge text is the tile type's toString(). The spacer is added only with the badge,
        // so without it the rating image sits flush left.
        if (tile.tileType == TileType.LIVE) {
            LiveIcon(tile.tileType.toString())
            Spacer(modifier = Modifier.width(size8))
        }
        // A null or empty URL skips the rating image, and the elvis fallback only satisfies the
        // non-null parameter type.
        if (!tile.ageRatingImageUrl.isNullOrEmpty()) {
            DaznAsyncImage(
                modifier =
                Modifier
                    .size(size = size20)
                    .background(color = f_Jord),
                imageUrl = tile.ageRatingImageUrl ?: "",
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Composable
fun isLandScapeOrientation(): Boolean {
    // Because it reads LocalConfiguration.current, every caller recomposes when the configuration
    // changes.
    val configuration = LocalConfiguration.current
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

@Composable
fun SubHeaderInCaseOfLandScape(tile: TileContent) {
    if (isLandScapeOrientation()) {
        Text(
            text = tile.subtitle,
            style = daznMobileTypography.ironTrim14,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = size4,
                ),
        )
    }
}

/**
 * It must be composable because it reads orientation through a composition local.
 */
@Composable
fun getMaxLineForTitle() = if (isLandScapeOrientation()) 2 else 1
