/*
 * Renders a focusable TV content tile as a poster image, a title, an optional subtitle or channel
 * label, and a row of status badges, plus the smaller image and date-label pieces it is built
 * from. CommonTile attaches key, focus and click handling to one sized Box. The Box reports focus
 * position, navigation and analytics through the callbacks it receives. The Box's FocusRequester
 * is passed to TileFocusRequester and returned, so callers can move focus to the tile. Focus state
 * lives in a remembered flag, which both drives the text colour and tells TileImage whether to
 * draw the focus frame.
 */
package com.beltera.tvapp.presentation.common.tiles

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_ENTER
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.beltera.common.compose.clickableOnce
import com.beltera.common.compose.applyRoundedCornersIf
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.focus.FocusedFrame
import com.beltera.tvapp.presentation.common.focus.focusableTileLogic
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.tiles.components.AddonLabel
import com.beltera.tvapp.presentation.common.tiles.components.AgeWatermark
import com.beltera.tvapp.presentation.common.tiles.components.LiveBadge
import com.beltera.tvapp.presentation.common.tiles.components.LockIcon
import com.beltera.tvapp.presentation.common.tiles.components.PurchasedLabel
import com.beltera.tvapp.presentation.common.tiles.components.TileFocusRequester

/**
 * Fill drawn behind the async image inside TileImage, so any area the picture does not cover shows
 * black rather than the tile's tarmac background.
 */
val TileImageBackground = Color.Black

/**
 * Composes one tile and returns the FocusRequester it remembered. Because the requester is created
 * with remember, the caller gets the same instance on every recomposition of this tile.
 */
@Composable
fun CommonTile(
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    tileTitle: String,
    subtitle: String?,
    label: String,
    pictureUrl: String,
    tileIndex: Int,
    railIndex: Int,
    tilesCount: Int,
    eventId: String,
    tileType: TileType,
    isAgeRestricted: Boolean = false,
    ageRating: String?,
    tileId: String,
    railsCount: Int,
    entitlementIds: List<String>,
    isFocusRequestEnabled: Boolean,
    onLastTileBounce: () -> Unit,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    toggleRowPadding: (Boolean) -> Unit,
    liveBadgeText: String,
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Boolean) -> Unit,
    changeFocusTilePositionAction: (String?) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    tile: Tile,
    rail: RailOfTiles,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    isCompetition: Boolean,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    areCornersRounded: Boolean
): FocusRequester {
    // Scope shared by focusableTileLogic and TileFocusRequester for any coroutines they launch. It
    // lives as long as this composable stays in composition.
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Set only from onFocusChanged. It picks the title colour, decides whether the focus frame is
    // drawn, and feeds isLastTileFocused.
    var isFocused by remember { mutableStateOf(false) }
    val unfocusedTextHeight by animateDpAsState(targetValue = spacing.unfocusedTileTextPadding)
    // True only for the focused final tile, e.g. tilesCount 5 and tileIndex 4. With tilesCount 0
    // no index matches, so it stays false.
    val isLastTileFocused = isFocused && tileIndex == tilesCount - 1
    // Padding is applied before width and height, so this trailing gap on the last tile lies
    // outside the sized, rounded and backgrounded tile area.
    val endPadding = if (tileIndex == tilesCount - 1) spacing.small else 0.dp
    val tileInteractionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .padding(end = endPadding)
            .onKeyEvent {
                // Branches are checked in order, and the first match decides. Returning true
                // consumes the key, while false lets it continue to other handlers such as focus
                // movement and clickableOnce.
                when {
                    // The bounce check runs first, so it wins even while a scroll is still in
                    // progress.
                    RailsBounceAnimationUtils.shouldPerformBounceAnimation(
                        keyEvent = it,
                        isLastTileFocused = isLastTileFocused,
                        tilesCount = tilesCount
                    ) -> {
                        // The key is consumed after the bounce, so no further handling of that
                        // press takes place.
                        onLastTileBounce()
                        true
                    }
                    // While either the rail or the screen is still scrolling, every other key is
                    // swallowed, so presses made mid-scroll are dropped rather than queued.
                    railScrollState.isScrollInProgress || screenScrollState.isScrollInProgress -> true
                    // Select presses are left to the click handler
                    it.nativeKeyEvent.keyCode == KEYCODE_DPAD_CENTER ||
                        it.nativeKeyEvent.keyCode == KEYCODE_ENTER -> false
                    (tileIndex <= 1 && railIndex > 0 && it.nativeKeyEvent.keyCode == KEYCODE_DPAD_LEFT) ||
                        it.nativeKeyEvent.keyCode == KEYCODE_BACK -> {
                        // Fires for Back, or for Left on one of the first two tiles of any rail
                        // after the first. It records the tile's eventId, or the tileId when the
                        // eventId is empty.
                        changeFocusTilePositionAction(
                            eventId.ifEmpty {
                                tileId
                            }
                        )
                        // Not consumed, so the Left or Back press still reaches other handlers
                        // after the position is recorded.
                        return@onKeyEvent false
                    }
                    else -> {
                        // Any other key that gets this far clears the recorded position.
                        changeFocusTilePositionAction(null)
                        false
                    }
                }
            }
            .width(if (isCompetition) dimens.competitionTileWidth else dimens.standardTileWidth)
            .height(
                if (isCompetition) dimens.competitionTileHeight else dimens.standardTileHeight
            )
            .applyRoundedCornersIf(
                areCornersRounded,
                dimens.tileImageCornerRadius
            )
            .background(tarmac100)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                // Callbacks fire only on gaining focus. Losing focus just clears isFocused.
                if (isFocused) {
                    // Tiles at index 0 and 1 pass true and every later tile passes false. Focus
                    // moving right past the second tile therefore toggles the menu panel off, and
                    // moving back toggles it on.
                    toggleMenuPanelVisibility(tileIndex <= 1)
                    // Uses the same index rule as the menu panel, so row padding and panel
                    // visibility change together.
                    toggleRowPadding(tileIndex <= 1)
                    // Records the rail and tile index of the newly focused tile for whoever tracks
                    // focus position.
                    updateFocusIndexer(FocusUpdateIndexer(railIndex, tileIndex))
                }
            }
            .focusableTileLogic(
                tileIndex,
                tilesCount,
                railIndex,
                railsCount,
                railScrollState,
                screenScrollState,
                focusRequester,
                coroutineScope,
                tileType
            )
            .clickableOnce(
                interactionSource = tileInteractionSource,
                onClick = {
                    onNavigateFromTile(
                        tileType,
                        eventId,
                        tileId,
                        isAgeRestricted,
                        entitlementIds.isNotEmpty(),
                        false
                    )
                    onContentAnalyticsEvent(tile, rail, tileIndex, railIndex)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Read during composition, because stringResource is composable and cannot be called
        // inside the semantics lambda below.
        val tileContainerDescription = stringResource(id = R.string.home_tile_container)
        // Stacks the image, title and optional second line, separated by the animated
        // unfocusedTextHeight spacing.
        Column(
            modifier = Modifier.semantics {
                contentDescription = tileContainerDescription
            },
            verticalArrangement = Arrangement.spacedBy(unfocusedTextHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Resolved here for the same reason as the container description, before entering the
            // title's semantics block.
            val tileTitleDescription = stringResource(id = R.string.home_tile_title)
            // The addon label is shown only when addonData exists and isAddon is true; a null
            // addonData counts as false.
            TileImage(
                pictureUrl = pictureUrl,
                isFocused = isFocused,
                addonLabelTranslation = addonLabelTranslation,
                isPpv = tile.addonData?.isAddon == true,
                isCompetition = isCompetition,
                areCornersRounded = areCornersRounded
            )
            // The title is chalk when focused and iron otherwise. It wraps to at most two lines,
            // then ellipsizes.
            Text(
                text = tileTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = tileTitleDescription
                    },
                color = if (isFocused) chalk else iron,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = daznTypography.header6
            )
            // Linear channels never show the subtitle. They always show label in its place, even
            // when label is empty. Other tile types show the subtitle only if it is non-null and
            // not blank.
            if (!subtitle.isNullOrBlank() && !tileType.isLinearChannel) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = iron,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = daznTypography.bodyRegular4
                )
            } else if (tileType.isLinearChannel) {
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth(),
                    color = iron,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = daznTypography.bodyRegular4
                )
            }
        }
        // Badge row overlaid on the top-left of the tile, because the Box stacks its children. The
        // same padding value is used for the row's inset and for the gap between badges.
        Row(
            modifier = Modifier.padding(
                start = spacing.topTileIconsPadding, // standard icon padding
                top = spacing.topTileIconsPadding // standard icon padding
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(spacing.topTileIconsPadding) // standard icon padding
        ) {
            // The lock icon is drawn first, so it sits leftmost whenever the content is locked.
            if (tile.isContentLocked) {
                LockIcon()
            }
            // The live badge and the date label exclude each other. The live badge needs an empty
            // eventDateTime and a live or linear-channel type. The date label needs a non-empty
            // eventDateTime.
            if (tile.eventDateTime.isEmpty() && tileType.isLiveOrLinearChannel) {
                LiveBadge(liveBadgeText)
            }
            if (tile.eventDateTime.isNotEmpty()) {
                DateMetadataLabel(
                    dateLabelText = tile.eventDateTime,
                    isToday = tile.isToday
                )
            }
            // A null addonData counts as not purchased.
            if (tile.addonData?.isPurchased == true) {
                PurchasedLabel(purchasedLabelTranslation)
            }
            // The ageRating string itself is passed as the watermark URL. Null or empty skips the
            // watermark.
            if (!ageRating.isNullOrEmpty()) {
                AgeWatermark(
                    ageWatermarkUrl = ageRating
                )
            }
        }
    }
    // Placed after the Box and handed the same requester, so it can focus this tile when
    // isFocusRequestEnabled is true. Failures are reported through onSilentLogError.
    TileFocusRequester(
        focusedByDefault = isFocusRequestEnabled,
        coroutineScope = coroutineScope,
        ownFocusRequester = focusRequester,
        onSilentLogError = onSilentLogError
    )
    // Returning the requester lets callers move focus to this tile.
    return focusRequester
}

/**
 * Draws the tile picture in a sized, optionally rounded Box. The addon label and the focus frame
 * are layered on top, in that order.
 */
@Composable
fun TileImage(
    pictureUrl: String,
    isFocused: Boolean,
    addonLabelTranslation: String,
    isPpv: Boolean = false,
    isCompetition: Boolean,
    areCornersRounded: Boolean
) {
    // Description for the image's semantics, resolved outside the lambda because stringResource is
    // composable.
    val description = stringResource(id = R.string.home_tile_image)
    Box(
        modifier = Modifier
            .width(if (isCompetition) dimens.competitionTileWidth else dimens.standardTileImageWidth)
            .height(if (isCompetition) dimens.competitionTileImageHeight else dimens.standardTileImageHeight)
            .applyRoundedCornersIf(areCornersRounded, dimens.tileImageCornerRadius),
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills the Box. The same corner rounding is applied to the image as to the Box,
        // so the black background is clipped to the same shape.
        DaznAsyncImage(
            Modifier
                .fillMaxSize()
                .background(TileImageBackground)
                .semantics {
                    contentDescription = description
                }
                .applyRoundedCornersIf(
                    areCornersRounded,
                    dimens.tileImageCornerRadius
                ),
            pictureUrl = pictureUrl
        )
        // The label's top edge is offset to 26 dp above the bottom of the standard image height.
        // The offset uses the standard height whatever isCompetition is.
        if (isPpv) {
            AddonLabel(modifier = Modifier.offset(y = dimens.standardTileImageHeight - 26.dp), addonLabelTranslation)
        }
        // Drawn last, so the frame sits above both the picture and the addon label.
        if (isFocused) {
            FocusedFrame(
                areCornersRounded = areCornersRounded
            )
        }
    }
}

/**
 * A pill with date text, sized to the top-icon height so it lines up with the other badges.
 */
@Composable
fun DateMetadataLabel(
    dateLabelText: String,
    isToday: Boolean
) {
    // Today's events get the neon yellow background and all other dates get chalk, each clipped to
    // the rounded badge shape.
    Box(
        modifier = Modifier
            .height(dimens.tileTopIconSize)
            .background(
                if (isToday) neonYellow100 else chalk,
                RoundedCornerShape(dimens.topTileIconRoundedCornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding alone sets the pill's width around the text. The height comes from
        // the Box.
        Text(
            text = dateLabelText,
            modifier = Modifier.padding(horizontal = spacing.addonLabelPadding),
            textAlign = TextAlign.Center,
            style = daznTypography.dateMetadataText,
        )
    }
}
