/*
 * Renders one row of a lazy list of rails. It takes the rail at the given index from items and
 * passes its tiles and title, along with shared callbacks, to SportAndCategoryRail. Every row
 * shares two pieces of state with the list. The first-load flag lets a row request focus only
 * while the flag is true. The current rail index decides which row gets hasFocus. The callbacks
 * handed to each row write back to this state, so focus moving in one rail changes hasFocus for
 * all rails.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer

/**
 * Each row is read from items by its position, while totalRails is taken from railsList.size.
 */
class SportAndCategoryRailsListSportAndCategoryRailsListInvokeInlinedItemsIndexedClosure1x2x3(
    private val items: List<RailOfTiles>,
    private val railsList: List<RailOfTiles>,
    private val focusTileByDefault: Boolean,
    private val isMenuVisible: Boolean,
    private val daznScrollableState: DaznScrollableState,
    private val toggleMenuPanelVisibility: (isVisible: Boolean) -> Unit,
    private val isFirstLoadDelegate: MutableState<Boolean>,
    private val liveBadgeText: String,
    private val topRailFocusListener: (railIndex: Int) -> Unit,
    private val bottomRailFocusListener: (railIndex: Int) -> Unit,
    private val skipScrollAnimationIfFirstTileHasTitleDelegate: MutableState<Boolean>,
    private val currentRailIndexDelegate: MutableIntState,
    private val onNavigateFromTile: (Tile) -> Unit,
    private val onContentAnalyticsEvent: (String, String, String, String) -> Unit,
    private val addonLabelTranslation: String,
    private val purchasedLabelTranslation: String,
    private val onSilentLogError: (Throwable) -> Unit,
    private val updateFocusIndexer: (Int) -> Unit,
    private val focusUpdateIndexer: FocusUpdateIndexer,
    private val avoidTileFocus: Boolean,
    private val areTilesRounded: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The callbacks passed down are wrapped in remember, keyed on their state holders, and also on
     * rail for the index callback. Recomposition therefore reuses the same lambda until one of
     * those keys changes.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val rail = items[index]
        // requestFocus example: if focusTileByDefault is true, rows composed before any row calls
        // resetFirstRailLoad get true, and later recompositions get false. hasFocus example: if
        // the current index is 2, only the row at index 2 gets true.
        SportAndCategoryRail(
            isGamesMenuVisible = isMenuVisible,
            railIndex = index,
            totalRails = railsList.size,
            railRow = rail.tiles,
            railTitle = rail.title,
            requestFocus = focusTileByDefault && isFirstLoadDelegate.value,
            daznScrollableState = daznScrollableState,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            resetFirstRailLoad = remember(isFirstLoadDelegate) {
                { isFirstLoadDelegate.value = false }
            },
            liveBadgeText = liveBadgeText,
            primaryReminderButtonFocusChangeHandler = topRailFocusListener,
            secondaryReminderButtonFocusChangeHandler = topRailFocusListener,
            reminderButtonFocusChangeHandler = bottomRailFocusListener,
            hasFocus = index == currentRailIndexDelegate.intValue,
            onRailIndexChanged = remember(skipScrollAnimationIfFirstTileHasTitleDelegate, rail, currentRailIndexDelegate) {
                { railIndex: Int ->
                    // Only the first rail skips the scroll animation, and only when its first tile is not a category
                    skipScrollAnimationIfFirstTileHasTitleDelegate.value =
                        rail.tiles.isNotEmpty() && railIndex == 0 && !rail.tiles[railIndex].isCategory()
                    // The checks short-circuit, so tiles[railIndex] is only read as tiles[0], and
                    // only when the rail is non-empty. Example: railIndex 3 sets the flag to false
                    // and stores 3, which moves hasFocus to the row at index 3.
                    currentRailIndexDelegate.intValue = railIndex
                }
            },
            onNavigateFromTile = onNavigateFromTile,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            itemKey = rail,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            onSilentLogError = onSilentLogError,
            onUpdateFocusIndex = updateFocusIndexer,
            onFocusedTileIndexChanged = focusUpdateIndexer,
            avoidTileFocus = avoidTileFocus,
            areTilesRounded = areTilesRounded,
        )
    }
}
