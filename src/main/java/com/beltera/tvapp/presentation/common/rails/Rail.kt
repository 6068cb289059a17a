package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.beltera.tvapp.domain.rails.model.BreatherExtraRail
import com.beltera.tvapp.domain.rails.model.Rail
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailTitle
import com.beltera.tvapp.domain.rails.model.ShimmerRail
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData

/**
 * One rail of the home list: a rail of tiles, a breather rail or a shimmer placeholder, by the
 * rail's kind; any other kind draws nothing.
 */
@Composable
@Suppress("LongParameterList")
fun Rail(
    rail: Rail,
    isMenuVisible: Boolean,
    focusToFirstItem: Boolean,
    position: Int,
    railsNumber: Int,
    currentRailsScrollState: LazyListState,
    onStartCommand: () -> Unit,
    onAllFocusNone: () -> Unit,
    liveBadgeText: String,
    tileFocusListener: (RailOfTiles) -> Unit,
    topRailFocusListener: ((Boolean) -> Unit)?,
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (Throwable) -> Unit,
    getRailTitle: (RailOfTiles) -> RailTitle,
    portabilityDataAvailable: Boolean,
    avoidTileFocus: Boolean,
    linearChannelTilesData: LinearChannelTilesData,
    areTilesRounded: Boolean,
    firstItemFocused: Boolean,
) {
    val toggleMenuPanelVisibility: (Boolean) -> Unit = { isVisible -> if (isVisible) onStartCommand() }
    when (rail) {
        is RailOfTiles -> HomeScreenRail(
            isMenuVisible = isMenuVisible,
            railIndex = position,
            railsCount = railsNumber,
            screenScrollState = currentRailsScrollState,
            tiles = rail.tiles,
            focusTileByDefault = focusToFirstItem,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            onFirstLoad = onAllFocusNone,
            liveBadgeText = liveBadgeText,
            currentFocusedRailIndexListener = topRailFocusListener,
            topRailFocusListener = topRailFocusListener,
            isCurrentRail = firstItemFocused,
            onCurrentRailChange = { tileFocusListener(rail) },
            onNavigateFromTile = onNavigateFromTile,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            rail = rail,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            onSilentLogError = onSilentLogError,
            getRailTitle = getRailTitle,
            isDaznPortability = portabilityDataAvailable,
            avoidTileFocus = avoidTileFocus,
            linearChannelTilesData = linearChannelTilesData,
            areTilesRounded = areTilesRounded,
        )

        is BreatherExtraRail -> TvBreatherRail(
            model = rail,
            railIndex = position,
            railsCount = railsNumber,
            isCurrentRail = firstItemFocused,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            onCurrentRailChange = {},
            isDaznPortability = portabilityDataAvailable,
            onSilentLogError = onSilentLogError,
        )

        is ShimmerRail -> HomeScreenShimmerRail()
    }
}
