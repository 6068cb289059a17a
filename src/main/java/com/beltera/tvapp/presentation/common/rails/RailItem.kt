package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer

/**
 * One rail of a sport or category list. Default focus applies only on the first load, and a rail
 * gaining focus becomes the list's current rail; the first rail skips the scroll animation when
 * its first tile is not a category.
 */
@Composable
@Suppress("LongParameterList")
fun RailItem(
    initScreenRailId: String,
    rail: RailOfTiles,
    railPosition: Int,
    railsCount: Int,
    isMenuOpened: Boolean,
    defaultTileFocus: Boolean,
    dznScrollableState: DaznScrollableState,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    isFirstLoad: Boolean,
    onFirstLoadChanged: (Boolean) -> Unit,
    liveBadgeText: String,
    topRailFocusListener: ((Boolean) -> Unit)?,
    bottomRailFocusListener: (Boolean) -> Unit,
    onSkipScrollAnimationIfFirstTileHasTitle: (Boolean) -> Unit,
    currentRailPosition: Int,
    onCurrentRailPositionChanged: (Int) -> Unit,
    onNavigateFromTile: (Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    focusUpdateIndexer: FocusUpdateIndexer,
    avoidTileFocus: Boolean,
    areTilesRounded: Boolean,
) {
    key(initScreenRailId) {
        SportAndCategoryRail(
            isMenuVisible = isMenuOpened,
            railIndex = railPosition,
            railsCount = railsCount,
            screenScrollState = dznScrollableState,
            title = rail.title,
            tiles = rail.tiles,
            focusTileByDefault = defaultTileFocus && isFirstLoad,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            onFirstLoad = { onFirstLoadChanged(false) },
            liveBadgeText = liveBadgeText,
            currentFocusedRailIndexListener = topRailFocusListener,
            topRailFocusListener = topRailFocusListener,
            bottomRailFocusListener = bottomRailFocusListener,
            isCurrentRail = railPosition == currentRailPosition,
            onCurrentRailChange = { railIndex ->
                onSkipScrollAnimationIfFirstTileHasTitle(
                    rail.tiles.isNotEmpty() && railIndex == 0 && !rail.tiles.first().isCategory()
                )
                onCurrentRailPositionChanged(railIndex)
            },
            onNavigateFromTile = onNavigateFromTile,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            rail = rail,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = updateFocusIndexer,
            focusUpdateIndexer = focusUpdateIndexer,
            avoidTileFocus = avoidTileFocus,
            areTilesRounded = areTilesRounded,
        )
    }
}
