/*
 * Keeps D-pad focus inside a grid of rails of tiles. focusableTileLogic attaches the tile's own
 * requester, builds its focus properties through setProperties and makes it focusable.
 * setProperties points moves back at that same requester at grid edges, or in every direction
 * while the rail scrolls, so focus does not leave the tile. When a PROMO tile gains focus, the
 * rail animates to bring it into view.
 */
package com.beltera.tvapp.presentation.common.focus

import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.ui.isRtl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Modifier.focusableTileLogic(
    tileIndex: Int,
    tileCount: Int,
    railIndex: Int,
    railCount: Int,
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    ownFocusRequester: FocusRequester,
    coroutineScope: CoroutineScope,
    tileType: TileType,
) = focusRequester(ownFocusRequester)
    .focusProperties {
        // The lambda reads railScrollState.isScrollInProgress, so the scroll lock follows the
        // rail's current scroll state.
        setProperties(
            isScrollInProgress = railScrollState.isScrollInProgress,
            tileIndex = tileIndex,
            tileCount = tileCount,
            railIndex = railIndex,
            railCount = railCount,
            blankFocusRequester = ownFocusRequester,
        )
    }
    .onFocusChanged {
        if (it.isFocused) {
            // animateScrollToItem is a suspend function, so it runs in the caller's scope.
            coroutineScope.launch {
                if (tileType == TileType.PROMO)
                    // With tileIndex 0 the first tile lines up with the rail start. With tileIndex
                    // 3 the rail scrolls to item 3 with a -400 pixel offset, which leaves 400
                    // pixels of the earlier tiles visible before it.
                    railScrollState.animateScrollToItem(tileIndex, scrollOffset = if (tileIndex == 0) 0 else -400)
            }
        }
    }
    .focusable()

fun FocusProperties.setProperties(
    isScrollInProgress: Boolean,
    tileIndex: Int,
    tileCount: Int,
    railIndex: Int,
    railCount: Int,
    blankFocusRequester: FocusRequester,
) = apply {
    // While the rail is scrolling, every direction points back to the given requester so focus stays put
    if (isScrollInProgress) {
        up = blankFocusRequester
        down = blankFocusRequester
        previous = blankFocusRequester
        next = blankFocusRequester
        start = blankFocusRequester
        end = blankFocusRequester
        left = blankFocusRequester
        right = blankFocusRequester
    } else {
        // The last tile traps right and end moves only in left-to-right layouts; for example, with
        // tileCount 5 this applies at tileIndex 4.
        if (!isRtl() && tileIndex == tileCount - 1) {
            right = blankFocusRequester
            end = blankFocusRequester
        }
        // Because this is an else-if, a single rail (railCount 1) traps only up and leaves down
        // free.
        if (railIndex == 0)
            up = blankFocusRequester
        else if (railIndex == railCount - 1)
            down = blankFocusRequester
    }
}
