/*
 * Draws one tile of a home rail, plus a plain image fallback for tiles that cannot be shown as
 * content. TileItem decides focus from two saved id states, builds the callbacks its branches
 * share, then picks a tile composable from rail.railType. A click saves the tile's eventId, or its
 * id when eventId is empty, into the clicked-id state, which lets the same tile ask for focus on a
 * later composition. The padding and focus-position callbacks are remembered per state instance,
 * while the bounce and navigation callbacks are rebuilt on every composition.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.tiles.CommonTile
import com.beltera.tvapp.presentation.common.tiles.CompetitionTile
import com.beltera.tvapp.presentation.common.tiles.PromoTile
import com.beltera.tvapp.presentation.common.tiles.SecondaryNavTile
import com.beltera.tvapp.presentation.common.tiles.ShowTile
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTile
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData
import com.beltera.tvapp.presentation.common.tiles.linearchannel.toLinearChannelTileData
import kotlinx.coroutines.CoroutineScope

/**
 * One tile of a home rail, drawn by the rail's type. A tile asks for focus when it is the first
 * tile of the first rail and default focus is on, or when it was the last one clicked or focused
 * before the side menu took focus; avoidTileFocus turns all of these off. A linear rail tile
 * without channel data draws nothing.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun TileItem(
    index: Int,
    tile: Tile,
    tilesSize: Int,
    railIndex: Int,
    railsCount: Int,
    railScrollState: LazyListState,
    railScrollableState: DaznScrollableState,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    liveBadgeText: String,
    focusTileByDefault: Boolean,
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    onSilentLogError: (Throwable) -> Unit,
    rail: RailOfTiles,
    avoidTileFocus: Boolean,
    isRoundedCorners: Boolean,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    hasRowStartPaddingState: MutableState<Boolean>,
    savableClickedEventIdState: MutableState<String>,
    savableEventIdSideMenuFocusedOutState: MutableState<String>,
    coroutineScope: CoroutineScope,
    railHorizontalOffset: Animatable<Float, AnimationVector1D>,
    linearChannelTilesData: LinearChannelTilesData,
) {
    // Same match as on sport rails: one saved string is compared with both eventId and id.
    val isLastClicked = tile.eventId == savableClickedEventIdState.value || tile.id == savableClickedEventIdState.value
    // Unlike the last-clicked match, the side-menu match counts only while focusTileByDefault is
    // on.
    val isSideMenuFocusedOut = (tile.eventId == savableEventIdSideMenuFocusedOutState.value ||
        tile.id == savableEventIdSideMenuFocusedOutState.value) && focusTileByDefault
    // && binds tighter than ||. Tile 0 of rail 0 asks for focus by default only with default focus
    // on, any other tile asks only through one of the two saved ids, and avoidTileFocus overrides
    // both.
    val shouldFocusTile = !avoidTileFocus &&
        (index == 0 && railIndex == 0 && focusTileByDefault || isLastClicked || isSideMenuFocusedOut)
    // Keyed on the state object, so changes of its value reuse the same closure; only a new
    // MutableState instance rebuilds it.
    val toggleRowPadding = remember(hasRowStartPaddingState) {
        HomeScreenRailHomeScreenRailClosure2x3x3x1x1(hasRowStartPaddingState)
    }
    // Keyed by both states the closure captures; replacing either instance rebuilds it.
    val changeFocusTilePositionAction = remember(savableClickedEventIdState, savableEventIdSideMenuFocusedOutState) {
        HomeScreenRailHomeScreenRailClosure2x3x3x3x1(savableClickedEventIdState, savableEventIdSideMenuFocusedOutState)
    }
    // Not remembered, so each composition gets a new closure over the scope and the offset
    // animatable.
    val onLastTileBounce = HomeScreenRailHomeScreenRailClosure2x3x3x2(coroutineScope, railHorizontalOffset)
    // Used by the linear and navigation branches. It passes isAgeRestricted and whether the tile
    // has any entitlement ids as the two flags. It then saves the tile's eventId, or its id when
    // eventId is empty, so isLastClicked holds for this tile on later compositions.
    val navigateFromTile: (Tile) -> Unit = { navigationTile ->
        onNavigateFromTile(
            navigationTile.tileType,
            navigationTile.eventId,
            navigationTile.id,
            navigationTile.isAgeRestricted,
            navigationTile.entitlementIds.isNotEmpty(),
            navigationTile
        )
        setSavableClickedEventId(savableClickedEventIdState, navigationTile.eventId.ifEmpty { navigationTile.id })
    }

    // Rail types without a branch of their own fall to CommonTile. There a category tile shows its
    // competition image, and the subtitle falls back to the label when formattedSubtitle is null
    // or empty. A click while the tile is loading skips navigation but still saves the clicked id.
    when (rail.railType) {
        RailType.LINEAR -> {
            // Computed for every tile of a linear rail, before isLinear is checked.
            val linearChannelData = tile.toLinearChannelTileData(linearChannelTilesData)
            // Both must hold; otherwise nothing is composed for this item.
            if (tile.isLinear && linearChannelData != null) {
                LinearChannelTile(
                    data = linearChannelData,
                    tileIndex = index,
                    tilesCount = tilesSize,
                    railScrollState = railScrollState,
                    screenScrollState = railScrollableState,
                    railIndex = railIndex,
                    railsCount = railsCount,
                    eventId = tile.eventId,
                    tile = tile,
                    tileType = tile.tileType,
                    showLogoUrl = tile.linearLogoUrl,
                    shouldFocus = shouldFocusTile,
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                    toggleRowPadding = toggleRowPadding,
                    onLastTileBounce = onLastTileBounce,
                    changeFocusTilePositionAction = changeFocusTilePositionAction,
                    onNavigateFromTile = navigateFromTile,
                    onSilentLogError = onSilentLogError,
                )
            }
        }

        // Navigation rails reuse the competition tile with the shared navigation callback, and
        // pass a closure object as the focus-indexer callback.
        RailType.NAVIGATION -> CompetitionTile(
            railScrollState = railScrollState,
            screenScrollState = railScrollableState,
            competitionPictureUrl = tile.tileImgUrl,
            tileIndex = index,
            railIndex = railIndex,
            railsCount = railsCount,
            tileType = tile.tileType,
            tilesCount = tilesSize,
            isTileFocusEnabled = shouldFocusTile,
            tile = tile,
            onLastTileBounce = onLastTileBounce,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            toggleRowPadding = toggleRowPadding,
            onNavigateFromTile = navigateFromTile,
            changeFocusTilePositionAction = changeFocusTilePositionAction,
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = HomeScreenRailHomeScreenRailClosure2x3x3x9,
            areCornersRounded = isRoundedCorners,
        )

        // Promo tiles get a navigate closure over this tile and the clicked-id state, built on
        // each composition. PromoTile may hand over a null tile id, which is passed on as an empty
        // string, and the empty lambda drops its indexer updates.
        RailType.PROMO -> {
            val navigate = HomeScreenRailHomeScreenRailClosure2x3x3x12(onNavigateFromTile, tile, savableClickedEventIdState)
            PromoTile(
                railScrollState = railScrollState,
                screenScrollState = railScrollableState,
                promoPictureUrl = tile.promoImgId,
                eventId = tile.eventId,
                tileIndex = index,
                tilesCount = tilesSize,
                tileType = tile.tileType,
                isAgeRestricted = tile.isAgeRestricted,
                ageRating = tile.ageRatingImgUrl,
                railIndex = railIndex,
                railsCount = railsCount,
                entitlementIds = tile.entitlementIds,
                requestFocus = shouldFocusTile,
                onLastTileBounce = onLastTileBounce,
                toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                toggleRowPadding = toggleRowPadding,
                onNavigateFromTile = { tileType, eventId, tileId, isAgeRestricted, isLocked ->
                    navigate(tileType, eventId, tileId.orEmpty(), isAgeRestricted, isLocked)
                },
                changeFocusTilePositionAction = changeFocusTilePositionAction,
                onContentAnalyticsEvent = onContentAnalyticsEvent,
                tile = tile,
                rail = rail,
                addonLabelTranslation = addonLabelTranslation,
                purchasedLabelTranslation = purchasedLabelTranslation,
                onSilentLogError = onSilentLogError,
                updateFocusIndexer = {},
                areCornersRounded = isRoundedCorners,
            )
        }

        // Show tiles use the portrait poster and logo images and, unlike promo and common tiles,
        // take no label translations.
        RailType.SHOW -> ShowTile(
            railScrollState = railScrollState,
            screenScrollState = railScrollableState,
            showPosterUrl = tile.portraitImgId,
            showLogoUrl = tile.logoImgId,
            tileIndex = index,
            tilesCount = tilesSize,
            tileType = tile.tileType,
            tileId = tile.id,
            isAgeRestricted = tile.isAgeRestricted,
            ageRating = tile.ageRatingImgUrl,
            railIndex = railIndex,
            railsCount = railsCount,
            requestFocus = shouldFocusTile,
            onLastTileBounce = onLastTileBounce,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            toggleRowPadding = toggleRowPadding,
            onNavigateFromTile = HomeScreenRailHomeScreenRailClosure2x3x3x17(onNavigateFromTile, tile, savableClickedEventIdState),
            changeFocusTilePositionAction = changeFocusTilePositionAction,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            tile = tile,
            rail = rail,
            onSilentLogError = onSilentLogError,
            areCornersRounded = isRoundedCorners,
        )

        // Secondary navigation tiles always get rounded corners, whatever isRoundedCorners says,
        // and show the competition image.
        RailType.SECONDARY_NAV_RAIL -> SecondaryNavTile(
            railScrollState = railScrollState,
            screenScrollState = railScrollableState,
            tileTitle = tile.title,
            pictureUrl = tile.competitionImgUrl,
            tileIndex = index,
            railIndex = railIndex,
            tilesCount = tilesSize,
            eventId = tile.eventId,
            tileType = tile.tileType,
            isAgeRestricted = tile.isAgeRestricted,
            tileId = tile.id,
            railsCount = railsCount,
            entitlementIds = tile.entitlementIds,
            requestFocus = shouldFocusTile,
            onLastTileBounce = onLastTileBounce,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            toggleRowPadding = toggleRowPadding,
            onNavigateFromTile = HomeScreenRailHomeScreenRailClosure2x3x3x21(onNavigateFromTile, tile, savableClickedEventIdState),
            changeFocusTilePositionAction = changeFocusTilePositionAction,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            tile = tile,
            rail = rail,
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = HomeScreenRailHomeScreenRailClosure2x3x3x23,
            applyRoundedCorners = true,
        )

        else -> CommonTile(
            railScrollState = railScrollState,
            screenScrollState = railScrollableState,
            tileTitle = tile.title,
            subtitle = tile.formattedSubtitle.takeIf { !it.isNullOrEmpty() } ?: tile.label,
            label = tile.label,
            pictureUrl = if (tile.isCategory()) tile.competitionImgUrl else tile.tileImgUrl,
            tileIndex = index,
            railIndex = railIndex,
            tilesCount = tilesSize,
            eventId = tile.eventId,
            tileType = tile.tileType,
            isAgeRestricted = tile.isAgeRestricted,
            ageRating = tile.ageRatingImgUrl,
            tileId = tile.id,
            railsCount = railsCount,
            entitlementIds = tile.entitlementIds,
            isFocusRequestEnabled = shouldFocusTile,
            onLastTileBounce = onLastTileBounce,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            toggleRowPadding = toggleRowPadding,
            liveBadgeText = liveBadgeText,
            onNavigateFromTile = { tileType, eventId, tileId, isAgeRestricted, isLocked, isLoading ->
                if (!isLoading) onNavigateFromTile(tileType, eventId, tileId, isAgeRestricted, isLocked, tile)
                setSavableClickedEventId(savableClickedEventIdState, eventId.ifEmpty { tileId })
            },
            changeFocusTilePositionAction = changeFocusTilePositionAction,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            tile = tile,
            rail = rail,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            isCompetition = tile.isCompetition(),
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = HomeScreenRailHomeScreenRailClosure2x3x3x29,
            areCornersRounded = isRoundedCorners,
        )
    }
}

/**
 * A tile that cannot be shown as content: only its image, with no focus, navigation or analytics.
 */
@Composable
fun FallbackTile(tile: Tile, isRoundedCorners: Boolean) {
    // Width is the standard tile width and height follows from the 16:9 ratio, under
    // railsVerticalSpace of top padding. Crop fills that box, and the clip uses radius 0 when
    // rounding is off, which gives square corners.
    AsyncImage(
        model = tile.tileImgUrl,
        contentDescription = tile.title,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .padding(top = railsVerticalSpace)
            .width(dimens.standardTileWidth)
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(if (isRoundedCorners) dimens.tileImageCornerRadius else 0.dp))
    )
}
