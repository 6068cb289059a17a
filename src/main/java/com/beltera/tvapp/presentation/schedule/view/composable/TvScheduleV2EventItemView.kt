/*
 * Draws one focusable tile of a TV schedule row: a rounded image with a badge over it, then a
 * one-line scrolling title and a tournament name. Focus changes save the tile's index and, on days
 * after the first, ask the shared event manager for tile focus again. D-pad key presses either
 * request another focus target from the event manager or scroll the row's LazyListState. The
 * scroll helpers turn the pressed key and the layout direction into a scroll toward the start or
 * the end. The tileRequester is attached only to the tile picked as default focus.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import android.view.KeyEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced

import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.size180
import com.beltera.common.compose.mobile.theme.size108
import com.beltera.common.compose.mobile.theme.size36
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size9
import com.beltera.common.compose.mobile.theme.size3
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size18
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.fontSize10
import com.beltera.common.compose.mobile.theme.fontSize12
import com.beltera.schedule.implementation.R
import com.beltera.tvapp.presentation.common.focus.focusBorder
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.tiles.ui.foundation.tilePreviewRoundness
import com.beltera.ui.isRtl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tile composable; the modifier chain holds all focus and key handling, and the Column below only
 * lays out content.
 */
@ExperimentalFoundationApi
@Composable
fun TvScheduleV2EventItemView(
    modifier: Modifier,
    tvScheduleTileUiState: TvScheduleTileUiState
) {
    // on the first day, the last focused tile takes the initial focus
    val isDefaultFocus = tvScheduleTileUiState.run {
        // The saved index is capped at the last tile. For example, lastTileIndex 7 with 5 tiles
        // gives minOf(7, 4) = 4, so the last tile becomes the default.
        itemIndex == minOf(
            eventManager.lastTileIndex,
            tilesCount - 1
        ) && dayIndex == 0
    }
    // Starts as true for the default tile, so its focus border is drawn before the first focus
    // event arrives.
    val isItemFocused = remember { mutableStateOf(isDefaultFocus) }
    val interactionSource = remember { MutableInteractionSource() }
    // Scroll requests from the key handler are launched in this scope, which is tied to the tile's
    // composition.
    val scope = rememberCoroutineScope()
    val focusableItem = modifier
        .width(size180)
        .onFocusEvent { focusState ->
            isItemFocused.value = focusState.isFocused || focusState.hasFocus

            if (isItemFocused.value) {
                // The saved index feeds the isDefaultFocus check when the row is composed again.
                tvScheduleTileUiState.eventManager.rememberLastTileIndex(tvScheduleTileUiState.itemIndex)
            }

            if (isItemFocused.value) {
                if (tvScheduleTileUiState.dayIndex != 0) {
                    // NoFocus is set just before TileFocus, so TileFocus always follows a
                    // different value, even if it was the last request.
                    tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.NoFocus)
                    tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                }
            }
        }
        .onKeyEvent {
            val keyEvent = it.nativeKeyEvent

            // Only key-down events with this tile focused are handled. Every other event reaches
            // the false return and is passed on.
            when (keyEvent.keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && isItemFocused.value) {
                        // The row is scrolled by its day index, then tile focus is requested.
                        // Returning true stops the default focus move.
                        tvScheduleTileUiState.scrollToIndex.invoke(tvScheduleTileUiState.dayIndex)
                        tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                        return@onKeyEvent true
                    }
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && isItemFocused.value) {
                        // Up is consumed, and the move to the filter is left to the event manager.
                        tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.FilterFocus)
                        return@onKeyEvent true
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && isItemFocused.value) {
                        // On the last tile of a row with more than three tiles, LEFT shakes the
                        // row only in RTL, where LEFT points toward the end.
                        if (tvScheduleTileUiState.itemIndex == tvScheduleTileUiState.tilesCount - 1) {
                            if (tvScheduleTileUiState.tilesCount.isMoreThanShelfCount() && isRtl())
                                tvScheduleTileUiState.shakeRow.invoke(tvScheduleTileUiState.itemIndex)
                        }

                        // The row scrolls before the start-edge check, so even the press that
                        // moves focus to the button still reaches the scroll logic.
                        tvScheduleTileUiState.scrollRowState.scrollToItemOnKeyEvent(
                            itemIndex = tvScheduleTileUiState.itemIndex,
                            tilesCount = tvScheduleTileUiState.tilesCount,
                            keyEvent = KeyEvent.KEYCODE_DPAD_LEFT,
                            scope = scope
                        )
                        // LEFT on the first tile in LTR moves focus to the button. In all other
                        // cases the event is not consumed, so Compose moves focus to the next
                        // tile.
                        if (tvScheduleTileUiState.itemIndex == 0 && !isRtl()) {
                            tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.ButtonFocus)
                            return@onKeyEvent true
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && isItemFocused.value) {
                        if (tvScheduleTileUiState.itemIndex == tvScheduleTileUiState.tilesCount - 1) {
                            if (tvScheduleTileUiState.tilesCount.isMoreThanShelfCount())
                                // RIGHT on the last tile shakes rows of more than three tiles in
                                // any layout direction.
                                tvScheduleTileUiState.shakeRow.invoke(tvScheduleTileUiState.itemIndex)
                        }
                        tvScheduleTileUiState.scrollRowState.scrollToItemOnKeyEvent(
                            itemIndex = tvScheduleTileUiState.itemIndex,
                            tilesCount = tvScheduleTileUiState.tilesCount,
                            keyEvent = KeyEvent.KEYCODE_DPAD_RIGHT,
                            scope = scope
                        )
                        // In RTL the row starts on the right, so RIGHT on the first tile leads to
                        // the button.
                        if (tvScheduleTileUiState.itemIndex == 0 && isRtl()) {
                            tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.ButtonFocus)
                            return@onKeyEvent true
                        }
                    }
                }
            }
            return@onKeyEvent false
        }.onPlaced {
            // a focused tile outside the first day asks for the tile focus again once placed
            if (isItemFocused.value) {
                // A tile that stays focused on a later day asks for tile focus again each time it
                // is placed.
                if (tvScheduleTileUiState.dayIndex != 0) {
                    tvScheduleTileUiState.eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                }
            }
        }.run {
            // run attaches the requester only when isDefaultFocus is true and otherwise keeps the
            // chain as it is.
            if (isDefaultFocus) focusRequester(tvScheduleTileUiState.eventManager.tileRequester) else this
        }.focusProperties {
            // Down is cancelled so focus search never leaves the tile by itself; only the key
            // handler above reacts to DPAD_DOWN.
            down = FocusRequester.Cancel
            up = tvScheduleTileUiState.eventManager.filterRequester
        }.focusTarget()
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                tvScheduleTileUiState.onScheduleClick.invoke(tvScheduleTileUiState.item.scheduleTile.tile)
            }
        )

    // Both the image box and the text column share the tile's fixed width of size180.
    Column(modifier = focusableItem, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(Modifier.height(size108).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The image is clipped with corner radius size8, and the focus border uses size9
            // corners.
            DaznAsyncImage(
                tvScheduleTileUiState.item.imgUrl,
                false,
                modifier = Modifier
                    .height(size108)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = size36)
                    .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true)
                    .align(Alignment.TopStart)
                    .clip(shape = RoundedCornerShape(size8))
                    .fillMaxWidth()
                    .focusBorder(
                        isItemFocused.value,
                        size3,
                        shape = RoundedCornerShape(size9)
                    ).tilePreviewRoundness(size6),
                contentScale = ContentScale.FillBounds,
                placeholder = R.drawable.placeholder,
                error = R.drawable.placeholder
            )

            // The badge sits over the image's top-start corner, moved down by size4.
            TvTileBadgeView(
                tileData = tvScheduleTileUiState.item,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = size4),
                badgeHeight = size18,
                isToday = tvScheduleTileUiState.isToday
            )
        }

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(size8))
            // The title is limited to one line, and basicMarquee scrolls it when it is too long.
            Text(
                text = tvScheduleTileUiState.item.scheduleTile.tile.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .basicMarquee()
                    .padding(bottom = size2),
                style = daznTypography.header7,
                lineHeight = fontSize10,
                maxLines = 1,
            )

            Spacer(Modifier.height(size4))
            // The tournament name has no maxLines, but it also uses basicMarquee.
            Text(
                text = tvScheduleTileUiState.item.scheduleTile.tile.tournamentName,
                modifier = Modifier
                    .fillMaxWidth()
                    .basicMarquee(),
                style = daznTypography.purchasedText.copy(color = iron),
                lineHeight = fontSize12,
            )
        }
    }
}

/**
 * Compared with tilesCount in isMoreThanShelfCount.
 */
private const val MORE_THAN_SHELF_COUNT = 3
/**
 * Added to itemIndex and compared with tilesCount in scrollLeft.
 */
private const val FIFTH_ITEM_ETS_GRID = 4

/**
 * Keys are mapped to a logical direction. LEFT in LTR or RIGHT in RTL scrolls toward the start,
 * and the opposite pair scrolls toward the end. Any other key code does nothing.
 */
fun LazyListState.scrollToItemOnKeyEvent(itemIndex: Int, tilesCount: Int, keyEvent: Int, scope: CoroutineScope) {
    if (keyEvent == KeyEvent.KEYCODE_DPAD_LEFT && !isRtl() || keyEvent == KeyEvent.KEYCODE_DPAD_RIGHT && isRtl()) {
        this.scrollLeft(itemIndex, tilesCount, scope)
    } else if (keyEvent == KeyEvent.KEYCODE_DPAD_LEFT && isRtl() || keyEvent == KeyEvent.KEYCODE_DPAD_RIGHT && !isRtl()) {
        this.scrollRight(itemIndex, scope)
    }
}

fun LazyListState.scrollLeft(itemIndex: Int, tilesCount: Int, scope: CoroutineScope) {
    // All four flags compare the focused index with firstVisibleItemIndex as read before the
    // coroutine starts.
    val isItemFirst = (firstVisibleItemIndex == 0) && (itemIndex == firstVisibleItemIndex)
    val isItemSecond = (firstVisibleItemIndex == 0) && (firstVisibleItemIndex + 1 == itemIndex)
    val lastIndexOnShelf = (itemIndex + FIFTH_ITEM_ETS_GRID == tilesCount) && (firstVisibleItemIndex + 1 == itemIndex)
    val isItemInTheMiddle = (firstVisibleItemIndex == itemIndex)

    // The first tile never scrolls. For example, with firstVisible 2 and itemIndex 2,
    // isItemInTheMiddle is true and the target is 1. With firstVisible 0 and itemIndex 1, the
    // target is 0.
    if ((isItemSecond || isItemInTheMiddle || lastIndexOnShelf) && !isItemFirst) {
        scope.launch {
            this@scrollLeft.scrollToItem(
                when {
                    (firstVisibleItemIndex <= 0) -> 0
                    // The when branches read firstVisibleItemIndex again when the coroutine runs.
                    // With 10 tiles, itemIndex 6 and firstVisible 5, the row scrolls to 5 and so
                    // stays where it is.
                    itemIndex + FIFTH_ITEM_ETS_GRID == tilesCount -> firstVisibleItemIndex
                    else -> firstVisibleItemIndex - 1
                },
                0
            )
        }
    }
}

fun LazyListState.scrollRight(itemIndex: Int, scope: CoroutineScope) {
    // The row scrolls one item only when the focused tile is three places past the first visible
    // one. For example, with firstVisible 2 and itemIndex 5, it scrolls to index 3 with zero
    // offset.
    if (firstVisibleItemIndex + 3 == itemIndex)
        scope.launch {
            this@scrollRight.scrollToItem(firstVisibleItemIndex + 1, 0)
        }
}

/**
 * Strict comparison: 4 tiles gives true, and 3 gives false.
 */
private fun Int.isMoreThanShelfCount(): Boolean {
    return this > MORE_THAN_SHELF_COUNT
}
