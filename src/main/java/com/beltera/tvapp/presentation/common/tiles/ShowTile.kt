/*
 * Draws a focusable TV show tile: a poster, a logo raised near its bottom edge, a focus frame
 * while focused, and an optional age watermark. ShowTile builds one modifier chain that handles
 * remote key presses, focus changes, scroll-aware focus logic and clicks, then draws ShowPoster
 * and ShowLogo in a bottom-centred box. Its isFocused state is set by the focus callback and read
 * by both the key handler and the frame drawing. The remembered FocusRequester is returned to
 * callers and is also handed to TileFocusRequester along with requestFocus.
 */
package com.beltera.tvapp.presentation.common.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.beltera.common.compose.clickableOnce
import com.beltera.common.compose.applyRoundedCornersIf
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusedFrame
import com.beltera.tvapp.presentation.common.focus.focusableTileLogic
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.tiles.components.AgeWatermark
import com.beltera.tvapp.presentation.common.tiles.components.TileFocusRequester

@Composable
fun ShowTile(
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    showPosterUrl: String,
    showLogoUrl: String,
    tileIndex: Int,
    tilesCount: Int,
    tileType: TileType,
    tileId: String,
    isAgeRestricted: Boolean = false,
    ageRating: String?,
    railIndex: Int,
    railsCount: Int,
    requestFocus: Boolean,
    onLastTileBounce: () -> Unit,
    toggleMenuPanelVisibility: (isVisible: Boolean) -> Unit,
    toggleRowPadding: (hasPadding: Boolean) -> Unit,
    onNavigateFromTile: (tileType: TileType, streamId: String, assetId: String, isAgeRestricted: Boolean, forceVodFlow: Boolean) -> Unit,
    changeFocusTilePositionAction: (String?) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    tile: Tile,
    rail: RailOfTiles,
    onSilentLogError: (Throwable) -> Unit,
    areCornersRounded: Boolean,
): FocusRequester {

    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same requester survives recomposition; it is passed to focusableTileLogic
    // and TileFocusRequester, and it is returned.
    val refRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // Despite the name this is an index, not a flag: tilesCount 5 gives 4. With tilesCount 0 it is
    // -1, which no non-negative tileIndex matches.
    val isLastTile = tilesCount - 1
    // Only the final tile gets end padding, leaving a gap after the row's last tile.
    val rightPadding = if (tileIndex == isLastTile) spacing.small else 0.dp
    // Read at composition; because isFocused is state, a focus change recomposes the tile and
    // rebuilds the key handler with the new value.
    val isLastTileFocused = isFocused && tileIndex == isLastTile
    val interactionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .padding(
            top = 0.dp,
            bottom = 0.dp,
            start = 0.dp,
            end = rightPadding,
        )
        .onKeyEvent { keyEvent ->
            when {
                (RailsBounceAnimationUtils.shouldPerformBounceAnimation(
                    keyEvent,
                    isLastTileFocused,
                    tilesCount,
                )) -> {
                    // The bounce check runs first, so it consumes the key even while a scroll is
                    // running; true marks the event as handled.
                    onLastTileBounce()
                    true
                }

                (railScrollState.isScrollInProgress || screenScrollState.isScrollInProgress) -> {
                    // While the rail or the screen is scrolling, every other key is consumed, so
                    // focus cannot move during the scroll.
                    true
                }

                else -> {
                    val it = keyEvent.nativeKeyEvent
                    when {
                        // Center and Enter return false below, leaving the press to the
                        // clickableOnce handler.
                        it.keyCode == Key.DirectionCenter.nativeKeyCode ||
                                it.keyCode == Key.Enter.nativeKeyCode -> {
                            // Don't change the focused position when tile is clicked
                        }

                        (tileIndex <= 1 && railIndex > 0 && it.keyCode == Key.DirectionLeft.nativeKeyCode) ||
                                it.keyCode == Key.Back.nativeKeyCode -> {
                            // Left on tile 0 or 1 of any rail after the first, or Back on any
                            // tile, stores this tile as the position to restore. The eventId is
                            // used, falling back to tileId when eventId is empty.
                            changeFocusTilePositionAction(tile.eventId.ifEmpty { tileId })
                            // Return false so the `back` behaviour is by default
                            return@onKeyEvent false
                        }

                        else -> {
                            // Any other key clears the stored position.
                            changeFocusTilePositionAction(null)
                        }
                    }
                    // False lets the key continue to focus navigation and other handlers.
                    false
                }
            }
        }
        .width(dimens.showTileImageWidth)
        .height(dimens.showTileImageHeight)
        .applyRoundedCornersIf(areCornersRounded, dimens.tileImageCornerRadius)
        .background(tarmac100)
        .onFocusChanged {
            // Updating this recomposes the tile, which shows or hides FocusedFrame.
            isFocused = it.isFocused
            if (isFocused) {
                // Tiles 0 and 1 count as first: focusing them passes true, and focusing any later
                // tile passes false. Losing focus changes neither the panel nor the padding.
                val isFirstTileFocused = tileIndex <= 1
                toggleMenuPanelVisibility(isFirstTileFocused)
                toggleRowPadding(isFirstTileFocused)
            }
        }
        .focusableTileLogic(
            tileIndex,
            tilesCount,
            railIndex,
            railsCount,
            railScrollState,
            screenScrollState,
            refRequester,
            coroutineScope,
            tileType,
        )
        .clickableOnce(interactionSource = interactionSource, onClick = {
            onNavigateFromTile(tileType, "", tileId, isAgeRestricted, false)
            onContentAnalyticsEvent(tile, rail, tileIndex, railIndex)
        })

    // Children are drawn in order, so the logo sits over the poster and the frame over both.
    // BottomCenter places the logo box at the bottom before its offset raises it.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        ShowPoster(showPosterUrl, areCornersRounded)
        ShowLogo(showLogoUrl, areCornersRounded)
        if (isFocused) FocusedFrame(areCornersRounded)
    }

    // The watermark is emitted outside the Box, as a sibling in the caller's layout. It is shown
    // only for a non-null, non-empty rating, which is passed in as the watermark URL.
    if (!ageRating.isNullOrEmpty()) {
        AgeWatermark(ageWatermarkUrl = ageRating)
    }

    // Receives the requestFocus flag, the scope and the same requester, with onSilentLogError as
    // its error callback.
    TileFocusRequester(requestFocus, coroutineScope, refRequester, onSilentLogError)

    // Because it comes from remember, this is the same instance on every recomposition.
    return refRequester
}

/**
 * The logo fills a fixed-size box that a negative y offset raises by showTileLogoPadding. An
 * offset moves only the drawing, not the layout, so the tile's size is unaffected.
 */
@Composable
fun ShowLogo(showLogoUrl: String, areCornersRounded: Boolean) {

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .width(dimens.showLogoImageWidth)
            .height(dimens.showLogoImageHeight)
            .offset(x = 0.dp, y = -spacing.showTileLogoPadding),
        contentAlignment = Alignment.TopStart
    ) {
        DaznAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    // This uses the same string resource as the poster, so both images announce
                    // the same description.
                    contentDescription = context.getString(R.string.home_tile_image)
                }
                .applyRoundedCornersIf(areCornersRounded, dimens.tileImageCornerRadius),
            pictureUrl = showLogoUrl,
        )
    }
}

/**
 * The poster fills its parent, which is the tile box sized by ShowTile's width and height
 * modifiers.
 */
@Composable
fun ShowPoster(showPosterUrl: String, areCornersRounded: Boolean) {

    val context = LocalContext.current

    DaznAsyncImage(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                contentDescription = context.getString(R.string.home_tile_image)
            }
            .applyRoundedCornersIf(areCornersRounded, dimens.tileImageCornerRadius),
        pictureUrl = showPosterUrl,
    )
}
