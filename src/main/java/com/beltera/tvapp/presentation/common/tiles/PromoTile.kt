/*
 * Renders one promo tile in a horizontal rail on a TV screen and wires its D-pad key handling,
 * focus tracking and click handling. PromoTile builds the keyed, sized container, stacks
 * PromoTileImage and a row of badges inside it, and then registers its focus requester through
 * TileFocusRequester. Key events are checked in a fixed order: the last-tile bounce first, then
 * blocking while either the rail or the screen is scrolling, then focus-position bookkeeping.
 * Focus changes are passed to callers through the menu, padding and indexer callbacks, and the
 * same FocusRequester is returned so the caller can move focus here.
 */
package com.beltera.tvapp.presentation.common.tiles

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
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
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.focus.FocusedFrame
import com.beltera.tvapp.presentation.common.focus.focusableTileLogic
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.tiles.components.AddonLabel
import com.beltera.tvapp.presentation.common.tiles.components.AgeWatermark
import com.beltera.tvapp.presentation.common.tiles.components.LockIcon
import com.beltera.tvapp.presentation.common.tiles.components.PurchasedLabel
import com.beltera.tvapp.presentation.common.tiles.components.TileFocusRequester

/**
 * Returns the remembered FocusRequester, which is the same instance across recompositions, so
 * callers can keep it as a stable handle for this tile.
 */
@Composable
fun PromoTile(
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    promoPictureUrl: String,
    eventId: String,
    tileIndex: Int,
    tilesCount: Int,
    tileType: TileType,
    isAgeRestricted: Boolean = false,
    ageRating: String?,
    railIndex: Int,
    railsCount: Int,
    entitlementIds: List<String>,
    requestFocus: Boolean,
    onLastTileBounce: () -> Unit,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    toggleRowPadding: (Boolean) -> Unit,
    onNavigateFromTile: (TileType, String, String?, Boolean, Boolean) -> Unit,
    changeFocusTilePositionAction: (String?) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    tile: Tile,
    rail: RailOfTiles,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer?) -> Unit,
    areCornersRounded: Boolean,
): FocusRequester {
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    // Only the final tile gets extra end spacing, so the rail does not end flush against the
    // screen edge; with tilesCount 5, only tileIndex 4 matches.
    val lastTileEndPadding = if (tileIndex == tilesCount - 1) getSpacing().small else 0.dp
    // Derived from the current focus state, so it is recomputed on each recomposition that follows
    // a focus change.
    val isLastTileFocused = isFocused.value && tileIndex == tilesCount - 1
    val interactionSource = remember { MutableInteractionSource() }

    val modifier = Modifier
        .padding(end = lastTileEndPadding)
        .onKeyEvent {
            val event = it.nativeKeyEvent
            // Returning true consumes the key, so a press on the last tile plays the bounce
            // instead of moving focus.
            if (RailsBounceAnimationUtils.shouldPerformBounceAnimation(it, isLastTileFocused, tilesCount)) {
                onLastTileBounce.invoke()
                true
            } else if (railScrollState.isScrollInProgress || screenScrollState.isScrollInProgress) {
                // Swallows every key while either list is still scrolling, so focus cannot jump
                // ahead of a scroll that is still running.
                true
            } else when {
                // Enter and centre are left unconsumed so other handlers, such as the click
                // modifier, still see them; the saved focus position stays as it was.
                event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER -> {
                    false
                }
                // Leaving the rail to the left from one of its first tiles, or pressing back
                (tileIndex <= 1 && railIndex > 0 && event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) ||
                    event.keyCode == KeyEvent.KEYCODE_BACK -> {
                    // Records this tile as the position to come back to; an empty eventId falls
                    // back to tile.id. For example, eventId "" with tile.id "t9" stores "t9".
                    changeFocusTilePositionAction.invoke(eventId.ifEmpty { tile.id })
                    false
                }
                else -> {
                    // Any other key clears the saved position. Every branch still returns false,
                    // so focus movement itself is not blocked.
                    changeFocusTilePositionAction.invoke(null)
                    false
                }
            }
        }
        .width(getDimens().promoTileImageWidth)
        .height(getDimens().promoTileImageHeight)
        .applyRoundedCornersIf(areCornersRounded, getDimens().tileImageCornerRadius)
        .background(color = tarmac100)

    // A click passes an empty string as the third argument, and passes true as the last argument
    // when entitlementIds has at least one entry; the analytics event is sent after navigation is
    // requested.
    Box(
        modifier = modifier
            .onFocusChanged {
                isFocused.value = it.isFocused
                // Callbacks fire only on gaining focus, not on losing it. The menu panel and row
                // padding are turned on only for tileIndex 0 and turned off for every other tile.
                if (isFocused.value) {
                    toggleMenuPanelVisibility.invoke(tileIndex == 0)
                    toggleRowPadding.invoke(tileIndex == 0)
                    updateFocusIndexer.invoke(
                        FocusUpdateIndexer(
                            railIndex,
                            tileIndex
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
                interactionSource = interactionSource,
                onClick = {
                    onNavigateFromTile(
                        tileType,
                        eventId,
                        "",
                        isAgeRestricted,
                        entitlementIds.isNotEmpty()
                    )
                    onContentAnalyticsEvent.invoke(
                        tile,
                        rail,
                        tileIndex,
                        railIndex
                    )
                },
            )
    ) {
        // The addon label is shown only when addonData exists and isAddon is true; a null
        // addonData hides it.
        PromoTileImage(
            promoPictureUrl,
            isFocused.value,
            addonLabelTranslation,
            tile.addonData?.isAddon == true,
            areCornersRounded
        )
        // Badges are laid out left to right with equal gaps in this order: lock, age watermark,
        // purchased label. Each one is added only when its condition is exactly true, so null
        // flags hide it.
        Row(
            modifier = Modifier.padding(
                start = getSpacing().topTileIconsPadding,
                top = getSpacing().topTileIconsPadding
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(getSpacing().topTileIconsPadding)
        ) {
            if (tile.isContentLocked == true) {
                LockIcon()
            }
            // A null or empty rating shows no watermark; the rating string is passed on as the
            // watermark image URL.
            if (ageRating?.isNotEmpty() == true) {
                AgeWatermark(ageWatermarkUrl = ageRating)
            }
            if (tile.addonData?.isPurchased == true) {
                Box(modifier = Modifier.align(alignment = Alignment.CenterVertically)) {
                    PurchasedLabel(purchasedLabelText = purchasedLabelTranslation)
                }
            }
        }
    }

    // When requestFocus is true, this tile asks to be focused by default using the shared
    // coroutine scope. Failures go to onSilentLogError.
    TileFocusRequester(
        focusedByDefault = requestFocus,
        coroutineScope = coroutineScope,
        ownFocusRequester = focusRequester,
        onSilentLogError = onSilentLogError,
    )

    return focusRequester
}

/**
 * Draws the picture filling its parent, with an optional addon label and a focus frame on top;
 * later children draw over earlier ones.
 */
@Composable
fun PromoTileImage(
    pictureUrl: String,
    isFocused: Boolean,
    addonLabelTranslation: String,
    isPpv: Boolean = false,
    areCornersRounded: Boolean,
) {
    val context = LocalContext.current

    DaznAsyncImage(
        pictureUrl = pictureUrl,
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Every promo picture gets the same accessibility description from the string
                // resource, whatever the URL.
                contentDescription = context.getString(R.string.home_tile_image)
            }
            .applyRoundedCornersIf(areCornersRounded, getDimens().tileImageCornerRadius),
    )
    // The label is shifted down by the tile height minus 26 dp, so its top edge sits 26 dp above
    // the bottom of the image.
    if (isPpv) {
        AddonLabel(
            modifier = Modifier.offset(
                y = getDimens().promoTileImageHeight - 26.dp
            ),
            addOnText = addonLabelTranslation
        )
    }
    // The frame is drawn only while focused. It takes the same corner flag as the image so its
    // shape matches the image's corners.
    if (isFocused) {
        FocusedFrame(areCornersRounded = areCornersRounded)
    }
}
