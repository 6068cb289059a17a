/*
 * Draws a fixed-size navigation tile with an optional icon and a one-line title, and wires it into
 * rail focus, key handling and click navigation. Key events first pass a bounce check for the last
 * tile, then are swallowed while the rail or screen is scrolling, and otherwise go on unconsumed
 * after updating the stored focus position. Focus changes drive the menu panel, the row padding,
 * the focus indexer and a white border. The tile's FocusRequester is shared with
 * focusableTileLogic and TileFocusRequester and is returned so the caller can hold it.
 */
package com.beltera.tvapp.presentation.common.tiles

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.beltera.common.compose.clickableOnce
import com.beltera.common.compose.applyRoundedCornersIf
import com.beltera.common.compose.mobile.theme.darkMediumGrey
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size20
import com.beltera.common.compose.mobile.theme.size400
import com.beltera.common.compose.mobile.theme.size74
import com.beltera.common.compose.mobile.theme.size96
import com.beltera.common.compose.mobile.theme.fontSize18
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.usecase.isMoreSportsSecondaryNavTile
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.focus.focusableTileLogic
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.tiles.components.TileFocusRequester

/**
 * Returns the same remembered FocusRequester on every recomposition, so the caller can request
 * focus on this tile; no other state leaves the composable.
 */
@Composable
fun SecondaryNavTile(
    modifier: Modifier = Modifier,
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    tileTitle: String,
    pictureUrl: String,
    tileIndex: Int,
    railIndex: Int,
    tilesCount: Int,
    eventId: String,
    tileType: TileType,
    isAgeRestricted: Boolean = false,
    tileId: String,
    railsCount: Int,
    entitlementIds: List<String>,
    requestFocus: Boolean,
    onLastTileBounce: () -> Unit,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    toggleRowPadding: (Boolean) -> Unit,
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Boolean) -> Unit,
    changeFocusTilePositionAction: (String?) -> Unit,
    onContentAnalyticsEvent: (tile: Tile, rail: RailOfTiles, tilePosition: Int, railPosition: Int) -> Unit,
    tile: Tile,
    rail: RailOfTiles,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    applyRoundedCorners: Boolean,
): FocusRequester {
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    // Recomputed on each recomposition from the focus flag, so it is true only while this tile
    // holds focus and is the last one, e.g. tilesCount 5 and tileIndex 4.
    val isLastTileFocused = isFocused.value && tileIndex == (tilesCount - 1)
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: the key handler is attached before clipping, background and
    // focus logic, and clickableOnce comes last.
    Box(
        modifier = modifier
            .size(width = size400.withScreenDensity(), height = size96.withScreenDensity())
            .onKeyEvent { keyEvent ->
                return@onKeyEvent if (
                    RailsBounceAnimationUtils.shouldPerformBounceAnimation(
                        keyEvent,
                        isLastTileFocused,
                        tilesCount
                    )
                ) {
                    // Returning true consumes the key, so a bounce on the last tile never also
                    // moves focus or scrolls.
                    onLastTileBounce()
                    true
                } else {
                    // Consumed while either list is still scrolling, so key presses cannot pile up
                    // focus moves during the animation.
                    if (railScrollState.isScrollInProgress || screenScrollState.isScrollInProgress) {
                        // if scrolling, disregard any key event
                        true
                    } else {
                        // Enter and D-pad centre are left unconsumed so the clickable modifier can
                        // turn them into a click.
                        if (keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER || keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            false
                        } else {
                            // Moving left from tile 0 or 1 on any rail but the first, or pressing
                            // Back, stores an id to come back to; e.g. eventId "" and tileId "t7"
                            // store "t7". The key is still passed on.
                            if (
                                (tileIndex <= 1 && railIndex > 0 && keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) ||
                                keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK
                            ) {
                                changeFocusTilePositionAction(eventId.ifEmpty { tileId })
                                return@onKeyEvent false
                            }
                            // Any other key that gets here clears the stored position before being
                            // passed on.
                            changeFocusTilePositionAction(null)
                            false
                        }
                    }
                }
            }
            .applyRoundedCornersIf(applyRoundedCorners, dimens.tileImageCornerRadius)
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        ebony,
                        darkMediumGrey
                    )
                )
            )
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                // Only a gain of focus has effects; losing focus just clears the flag, which
                // removes the border on the next recomposition.
                if (isFocused.value) {
                    // Tiles 0 and 1 get true for both the menu panel and the row padding, and
                    // every later tile gets false; e.g. tileIndex 2 hides the panel.
                    toggleMenuPanelVisibility(tileIndex <= 1)
                    toggleRowPadding(tileIndex <= 1)
                    // Records which rail and tile now hold focus, using the same indices passed to
                    // focusableTileLogic.
                    updateFocusIndexer(
                        FocusUpdateIndexer(
                            railIndex = railIndex,
                            tileIndex = tileIndex
                        )
                    )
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
                },
                interactionSource = interactionSource
            ),
        contentAlignment = Alignment.Center
    ) {
        // The horizontal padding keeps the icon and title clear of the rounded tile edges, and the
        // row is centred inside the Box.
        Row(
            modifier = Modifier.padding(start = size20.withScreenDensity(), end = size20.withScreenDensity()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // When the id check on tileId is true, the icon and its spacer are both left out and
            // only the centred title is drawn.
            if (!tileId.isMoreSportsSecondaryNavTile()) {
                Box(
                    modifier = Modifier.height(size74.withScreenDensity()),
                    contentAlignment = Alignment.TopStart
                ) {
                    SecondaryNavTileIcon(
                        modifier = Modifier.fillMaxHeight(),
                        pictureUrl = pictureUrl
                    )
                }
                Spacer(modifier = Modifier.width(size20.withScreenDensity()))
            }
            Text(
                text = tileTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = daznTypography.bodyRegular2.copy(
                    color = chalk,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = fontSize18
                )
            )
        }
        // Declared after the Row, so the border is drawn on top of the content; it uses the focus
        // corner radius, not the image radius used for clipping.
        if (isFocused.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .border(
                        size2.withScreenDensity(),
                        SolidColor(white),
                        RoundedCornerShape(dimens.focusBorderCornerRadius)
                    )
            )
        }
    }

    // Called after the Box so that focusRequester is already attached through focusableTileLogic;
    // the requestFocus flag and the error callback go with it.
    TileFocusRequester(
        requestFocus,
        coroutineScope,
        focusRequester,
        onSilentLogError
    )
    // The requester is the one created in remember above, so repeated calls hand back the same
    // instance.
    return focusRequester
}

/**
 * Loads pictureUrl through a Coil request built with the current Context; FillHeight scales the
 * image evenly until it matches the height given by the caller's modifier.
 */
@Composable
fun SecondaryNavTileIcon(
    modifier: Modifier,
    pictureUrl: String
) {
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(pictureUrl)
                .build()
        ),
        contentDescription = "secondary nav tile icon",
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}
