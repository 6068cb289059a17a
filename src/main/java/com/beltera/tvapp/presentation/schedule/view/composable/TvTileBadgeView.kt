/*
 * Draws the row of small badges shown on a schedule tile on TV. TvTileBadgeView reads flags and
 * text from ScheduleTileUiState and lays out, left to right, a lock icon, a live badge, a free
 * badge, a start time and an age-rating image. Each one appears only when its own condition holds,
 * so any mix of them can show at once. Every badge takes the same badgeHeight, so they line up in
 * one strip.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.beltera.common.compose.lockedContent
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.size1
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.fontSize1
import com.beltera.schedule.implementation.R
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState
import com.beltera.tvapp.presentation.common.theme.black
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.daznTypography

/**
 * Shows nothing for a tile with no flags set, no start time and no age-rating URL. The caller
 * supplies isToday; it only picks the start-time colour.
 */
@Composable
fun TvTileBadgeView(
    tileData: ScheduleTileUiState,
    modifier: Modifier = Modifier,
    badgeHeight: Dp = size16,
    isToday: Boolean,
) {
    // The padding comes before height, so the row's outer height is badgeHeight plus twice size2,
    // while each child gets the full badgeHeight.
    Row(
        modifier = modifier
            .padding(size2)
            .height(badgeHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Row keeps the order of these checks, so reordering the blocks changes the
        // left-to-right order of the badges on screen.
        if (tileData.scheduleTile.isContentLocked) {
            TvLockIconView(
                badgeHeight = badgeHeight,
            )
        }
        if (tileData.scheduleTile.live) {
            TvLiveBadgeView(
                badgeHeight = badgeHeight,
                live = tileData.badgeTranslations.live,
            )
        }
        if (tileData.scheduleTile.isFreeToView) {
            TvFreeBadgeView(
                badgeHeight = badgeHeight,
                free = tileData.badgeTranslations.free,
            )
        }
        if (tileData.startTimeData.shouldShow) {
            TvStartTimeView(
                badgeHeight = badgeHeight,
                startTime = tileData.startTimeData.date,
                isToday = isToday,
            )
        }

        // The URL is passed as the image source of the age badge, and a null URL leaves that badge
        // out entirely.
        tileData.scheduleTile.ageRatingImageUrl?.let { ageRatingImageUrl ->
            TvAgeRestrictionBadgeView(
                textAge = ageRatingImageUrl,
                badgeHeight = badgeHeight
            )
        }
    }
}

@Composable
fun TvFreeBadgeView(
    badgeHeight: Dp,
    free: String,
) {
    // The padding before background acts as a margin, so the filled pill is badgeHeight minus
    // twice size2 tall. The padding after background only insets the text from the pill's sides.
    val modifier = Modifier
        .height(badgeHeight)
        .padding(size2)
        .background(Color.Green, shape = RoundedCornerShape(size1))
        .padding(start = size8, end = size8)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // An explicit fontSize given to Text takes precedence over the font size in bodyBold3,
        // while the rest of that style still applies.
        Text(
            text = free,
            fontSize = fontSize1,
            style = daznTypography.bodyBold3,
        )
    }
}

@Composable
fun TvLiveBadgeView(
    badgeHeight: Dp,
    live: String,
) {
    val modifier = Modifier
        .height(badgeHeight)
        .padding(size2)
        .background(brick, shape = RoundedCornerShape(size1))
        .padding(start = size6, end = size6)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = live,
            style = daznTypography.purchasedText.copy(color = Color.White)
        )
    }
}

@Composable
fun TvStartTimeView(
    badgeHeight: Dp,
    startTime: String,
    isToday: Boolean = false,
) {
    val modifier = Modifier
        .height(badgeHeight)
        .padding(size2)
        .background(if (isToday) neonYellow100 else chalk, shape = RoundedCornerShape(size1))
        .padding(start = size4, end = size4)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = startTime,
            style = daznTypography.dateMetadataText
        )
    }
}

@Composable
fun TvLockIconView(badgeHeight: Dp) {
    // The square is badgeHeight on each side. The outer padding is the margin and the inner
    // padding shrinks the glyph inside the chalk tile. lockedContent serves as the accessibility
    // description.
    Icon(
        painter = painterResource(id = R.drawable.ic_lock),
        contentDescription = lockedContent,
        modifier = Modifier
            .size(badgeHeight)
            .padding(size2)
            .background(chalk, shape = RoundedCornerShape(size1))
            .padding(size2),
        tint = black
    )
}

@Composable
fun TvAgeRestrictionBadgeView(
    textAge: String,
    badgeHeight: Dp,
) {
    val modifier = Modifier
        .size(badgeHeight)
        .padding(size2)

    // FillBounds stretches the image to fill the padded square whatever its aspect ratio. The same
    // placeholder drawable is used while loading and on error.
    DaznAsyncImage(
        imageUrl = textAge,
        false,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
        placeholder = R.drawable.placeholder,
        error = R.drawable.placeholder
    )
}
