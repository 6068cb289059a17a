/*
 * Chooses and wires the composable for one tile of a sport or category rail. It first decides
 * whether the tile may request focus, using up the caller's one-shot focus indexer as it does,
 * then branches on the rail to a competition, promo or common tile. The clicked-id and row-padding
 * MutableStates belong to the caller and are only read here or handed to callback objects.
 * Callbacks that capture them are wrapped in remember, keyed by what they capture.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.tiles.CommonTile
import com.beltera.tvapp.presentation.common.tiles.CompetitionTile
import com.beltera.tvapp.presentation.common.tiles.PromoTile
import kotlinx.coroutines.CoroutineScope

/**
 * One tile of a sport or category rail: sport rails show competition tiles, promo rails promo
 * tiles and every other rail common tiles. A tile asks for focus when it is the first tile of the
 * first rail and default focus is on, when it was the last one clicked, or when the focus indexer
 * points at it and has not been used yet; avoidTileFocus turns all of these off.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun sportAndCategoryRailItem(
    index: Int,
    tiles: List<Tile>,
    focusUpdateIndexer: FocusUpdateIndexer,
    railIndex: Int,
    focusTileByDefault: Boolean,
    avoidTileFocus: Boolean,
    rail: RailOfTiles,
    rowState: LazyListState,
    screenScrollState: DaznScrollableState,
    railsCount: Int,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    hasRowStartPadding: MutableState<Boolean>,
    onNavigateFromTile: (Tile) -> Unit,
    clickedEventId: MutableState<String>,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    areTilesRounded: Boolean,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    liveBadgeText: String,
    coroutineScope: CoroutineScope,
    railHorizontalOffset: Animatable<Float, AnimationVector1D>,
) {
    // Throws IndexOutOfBoundsException when index is outside tiles, so the caller must pass an
    // index within the list it hands in.
    val tile = tiles[index]
    // One stored string is checked against both the tile's eventId and its id, so a tile is found
    // again whichever of the two was saved on click.
    val isLastClicked = tile.eventId == clickedEventId.value || tile.id == clickedEventId.value
    // All three must hold. An indexer at rail 2, tile 5 with used false matches only the sixth
    // tile of the third rail, and it matches nothing once used is true.
    val isIndexed = focusUpdateIndexer.railIndex == railIndex &&
        focusUpdateIndexer.tileIndex == index &&
        !focusUpdateIndexer.used
    // The indexer is changed in place during composition, so the indexed focus fires once: on the
    // next recomposition isIndexed is false for this tile. This also happens when avoidTileFocus
    // is true, so the indexer is used up even then.
    if (isIndexed) {
        focusUpdateIndexer.used = true
    }
    // && binds tighter than ||, so the first clause needs index 0, rail 0 and default focus
    // together. For example, tile 0 of rail 0 with default focus off asks for focus only if it was
    // clicked or indexed.
    val requestFocus = !avoidTileFocus &&
        (index == 0 && railIndex == 0 && focusTileByDefault || isLastClicked || isIndexed)

    // The sport check comes first, so a sport rail gets competition tiles whatever its railType.
    // In the common-tile branch the subtitle falls back to the label when formattedSubtitle is
    // null or empty, and isCompetition is true only for category tiles in rail 0.
    when {
        // Competition tiles take no analytics callback or label translations, unlike the other two
        // branches.
        rail.isSportRail() -> CompetitionTile(
            railScrollState = rowState,
            screenScrollState = screenScrollState,
            competitionPictureUrl = tile.tileImgUrl,
            tileIndex = index,
            railIndex = railIndex,
            railsCount = railsCount,
            tileType = tile.tileType,
            tilesCount = tiles.size,
            isTileFocusEnabled = requestFocus,
            tile = tile,
            onLastTileBounce = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x1(coroutineScope, railHorizontalOffset),
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            toggleRowPadding = remember(hasRowStartPadding) {
                // Keyed on the MutableState object, not its value, so the closure is kept across
                // value changes and rebuilt only when a different state instance is passed.
                SportAndCategoryRailSportAndCategoryRailClosure2x3x3x2x1(hasRowStartPadding)
            },
            onNavigateFromTile = remember(onNavigateFromTile, clickedEventId) {
                // Rebuilt when either the navigation callback or the clicked-id state instance
                // changes, the two values it captures.
                SportAndCategoryRailSportAndCategoryRailClosure2x3x3x3x1(onNavigateFromTile, clickedEventId)
            },
            changeFocusTilePositionAction = remember(clickedEventId) {
                SportAndCategoryRailSportAndCategoryRailClosure2x3x3x4x1(clickedEventId)
            },
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = updateFocusIndexer,
            areCornersRounded = areTilesRounded,
        )

        rail.railType == RailType.PROMO -> {
            // Built anew on each composition without remember and captures this tile; the lambda
            // below adapts PromoTile's callback to it.
            val navigate = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x7(onNavigateFromTile, tile, clickedEventId)
            // PromoTile hands over a tile id that may be null, which becomes an empty string
            // before navigate sees it. Its indexer argument may also be null, and then
            // updateFocusIndexer is not called.
            PromoTile(
                railScrollState = rowState,
                screenScrollState = screenScrollState,
                promoPictureUrl = tile.promoImgId,
                eventId = tile.eventId,
                tileIndex = index,
                tilesCount = tiles.size,
                tileType = tile.tileType,
                ageRating = tile.ageRatingImgUrl,
                railIndex = railIndex,
                railsCount = railsCount,
                entitlementIds = tile.entitlementIds,
                requestFocus = requestFocus,
                onLastTileBounce = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x5(coroutineScope, railHorizontalOffset),
                toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                toggleRowPadding = remember(hasRowStartPadding) {
                    // Same keying as in the competition branch: the closure survives value changes
                    // of the padding state.
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x6x1(hasRowStartPadding)
                },
                onNavigateFromTile = { tileType, eventId, tileId, fromPlayer, wait ->
                    navigate(tileType, eventId, tileId.orEmpty(), fromPlayer, wait)
                },
                changeFocusTilePositionAction = remember(clickedEventId) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x8x1(clickedEventId)
                },
                onContentAnalyticsEvent = onContentAnalyticsEvent,
                tile = tile,
                rail = rail,
                addonLabelTranslation = addonLabelTranslation,
                purchasedLabelTranslation = purchasedLabelTranslation,
                onSilentLogError = onSilentLogError,
                updateFocusIndexer = { indexer -> indexer?.let(updateFocusIndexer) },
                areCornersRounded = areTilesRounded,
            )
        }

        else -> CommonTile(
            railScrollState = rowState,
            screenScrollState = screenScrollState,
            tileTitle = tile.title,
            subtitle = tile.formattedSubtitle.takeIf { !it.isNullOrEmpty() } ?: tile.label,
            label = tile.label,
            pictureUrl = tile.tileImgUrl,
            tileIndex = index,
            railIndex = railIndex,
            tilesCount = tiles.size,
            eventId = tile.eventId,
            tileType = tile.tileType,
            isAgeRestricted = tile.isAgeRestricted,
            ageRating = tile.ageRatingImgUrl,
            tileId = tile.id,
            railsCount = railsCount,
            entitlementIds = tile.entitlementIds,
            isFocusRequestEnabled = requestFocus,
            onLastTileBounce = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x10(coroutineScope, railHorizontalOffset),
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            toggleRowPadding = remember(hasRowStartPadding) {
                SportAndCategoryRailSportAndCategoryRailClosure2x3x3x11x1(hasRowStartPadding)
            },
            liveBadgeText = liveBadgeText,
            onNavigateFromTile = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x12(onNavigateFromTile, tile, clickedEventId),
            changeFocusTilePositionAction = remember(clickedEventId) {
                SportAndCategoryRailSportAndCategoryRailClosure2x3x3x13x1(clickedEventId)
            },
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            tile = tile,
            rail = rail,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            isCompetition = tile.isCategory() && railIndex == 0,
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = updateFocusIndexer,
            areCornersRounded = areTilesRounded,
        )
    }
}
