/*
 * Turns an enter-focus behaviour into the requester that a row of tiles should focus when focus
 * enters it.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

internal fun EnterFocusBehaviour.evaluate(
    direction: FocusDirection,
    rowOfTilesState: LazyListState,
): FocusRequester = when (this) {
    is EnterFocusBehaviour.FocusFirstTileIfVisible -> when (allowedFocusDirections) {
        is EnterFocusBehaviour.FocusFirstTileIfVisible.AllowedFocusDirections.Some -> {
            // Both checks must pass: the direction is in the list and the row shows item 0 first;
            // for example, firstVisibleItemIndex 3 falls back to Default.
            if (direction in allowedFocusDirections.list && rowOfTilesState.firstVisibleItemIndex == 0) {
                firstTileFocusRequester
            } else {
                FocusRequester.Default
            }
        }
    }

    is EnterFocusBehaviour.Default -> FocusRequester.Default
}
