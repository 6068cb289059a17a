package com.beltera.tvapp.presentation.common.rails

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.domain.rails.model.Rail
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailTitle
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData
import kotlinx.coroutines.delay

@Composable
fun HomeRailsList(
    modifier: Modifier,
    isMenuVisible: Boolean,
    railsList: List<Rail>,
    focusTileByDefault: Boolean = true,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    liveBadgeText: String,
    topRailFocusListener: ((focused: Boolean) -> Unit)? = null,
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, tileIndex: Int, railIndex: Int) -> Unit,
    categoriesListTestTag: String,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (Throwable) -> Unit,
    getRailTitle: (RailOfTiles) -> RailTitle,
    portabilityData: DaznPortabilityData?,
    avoidTileFocus: Boolean,
    linearChannelTilesData: LinearChannelTilesData,
    areTilesRounded: Boolean
) {
    val screenScrollState = rememberLazyListState()
    // This is cleared by the first rail's onAllFocusNone, so the first tile gets default focus
    // only until that callback runs.
    var isFirstLoad by remember { mutableStateOf(true) }
    // The rail index is saved across configuration changes and process recreation, so the scroll
    // position returns to the last focused rail.
    var currentRailIndex by rememberSaveable(init = HomeRailsListHomeRailsListCurrentRailIndexClosure2)
    val context = LocalContext.current

    Box(
        modifier = modifier
            .semantics(properties = HomeRailsListHomeRailsListClosure),
        contentAlignment = Alignment.TopStart
    ) {
        RailsBackground()
        LazyColumn(
            modifier = Modifier
                .offset(x = railsHorizontalOffset)
                .testTag(categoriesListTestTag)
                .padding(
                    start = if (isMenuVisible) getDimens().mainMenuCollapsedWidth else 0.dp,
                    end = railsHorizontalOffset
                ),
            state = screenScrollState,
            contentPadding = PaddingValues(
                bottom = railsTopAndBottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(railsVerticalSpace)
        ) {
            // This zero-height item is always at list index 0. animateScrollToItem relies on it
            // being there.
            item(key = "EmptyItem") {
                // Leading placeholder item; the scroll index offsets below account for it
                Box(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .height(0.dp)
                )
            }
            // Display portability region if portability data is available
            if (portabilityData != null && (railsList.isEmpty() || railsList.first().railType != RailType.SECONDARY_NAV_RAIL)) {
                item(
                    key = "Portability",
                    content = HomeRailsListHomeRailsListClosure2x1x1x1(portabilityData)
                )
            }
            // Rails that share a railType name share a contentType, so the lazy list can reuse
            // their compositions for each other.
            itemsIndexed(
                items = railsList,
                key = HomeRailsListHomeRailsListClosure2x1x2,
                contentType = { _: Int, item: Rail ->
                    item.railType.name
                }
            ) { position, rail ->
                Rail(
                    rail = rail,
                    isMenuVisible = isMenuVisible,
                    focusToFirstItem = focusTileByDefault && position == 0 && isFirstLoad,
                    position = position,
                    railsNumber = railsList.size,
                    currentRailsScrollState = screenScrollState,
                    onStartCommand = {
                        toggleMenuPanelVisibility(true)
                    },
                    onAllFocusNone = {
                        isFirstLoad = false
                    },
                    liveBadgeText = liveBadgeText,
                    tileFocusListener = {
                        if (getRailTitle(it).isNotEmpty()) {
                            // Only rails whose title is not empty move the scroll target. Focus on
                            // an untitled rail leaves the list where it is.
                            currentRailIndex = position
                        }
                    },
                    topRailFocusListener = topRailFocusListener,
                    onNavigateFromTile = onNavigateFromTile,
                    onContentAnalyticsEvent = onContentAnalyticsEvent,
                    addonLabelTranslation = addonLabelTranslation,
                    purchasedLabelTranslation = purchasedLabelTranslation,
                    onSilentLogError = onSilentLogError,
                    getRailTitle = getRailTitle,
                    portabilityDataAvailable = portabilityData != null,
                    avoidTileFocus = avoidTileFocus,
                    linearChannelTilesData = linearChannelTilesData,
                    areTilesRounded = areTilesRounded,
                    firstItemFocused = position == 0 && focusTileByDefault
                )
            }
        }

        // Keying on railsList.size reruns the scroll when rails are added or removed, because the
        // list index for a rail depends on the total count.
        LaunchedEffect(currentRailIndex, railsList.size) {
            screenScrollState.animateScrollToItem(
                index = currentRailIndex,
                portabilityDataAvailable = portabilityData != null && (railsList.isEmpty() || railsList.first().railType != RailType.SECONDARY_NAV_RAIL),
                size = railsList.size
            )
        }

        // Unit as the key runs this once per composition entry. The cast returns null for a
        // non-Activity context, and then nothing is reported.
        LaunchedEffect(Unit) {
            (context as? Activity)?.reportFullyDrawn()
        }
    }
}

/**
 * Animates an item to scroll smoothly
 * If the item is visible, it performs a small scroll to reach it
 * in short, the smooth scroll will occur
 *
 * If the item is not visible, it directly jumps to it.
 *
 * @receiver The `LazyListState` to scroll through.
 * @param index The index of the rail to scroll to.
 * @param portabilityDataAvailable Indicates `portability data` region is visible or not.
 * @param size The number of rails.
 */
suspend fun LazyListState.animateScrollToItem(
    index: Int,
    portabilityDataAvailable: Boolean,
    size: Int
) {
    // Here we offset the index by 1 because the first item in the `LazyList` is not the one I need to jump to.
    val indexOffset = if (portabilityDataAvailable) {
        // We need to return the first item in the LazyList if the user is on the first item.
        if (index == 0) {
            // Rail 0 scrolls to list index 0, the empty item, so the portability item above the
            // first rail stays in view.
            0
        } else {
            // Here we offset the index by 2 because the first item in the `LazyList` is the EmptyItem,
            // and the second is the portability item, so we increase it based on that.
            (if (index < size) index + 1 else index) + 1
        }
    } else {
        // With no portability item, only the leading empty item comes first, so rail i sits at
        // list index i + 1.
        index + 1
    }

    // Is the index outside the LazyList?
    // If so, the code exits as there is no item to scroll to.
    val totalItemsCount = layoutInfo.totalItemsCount
    // The list may not have laid out all its items yet, or the rails may have shrunk, so an index
    // beyond totalItemsCount returns without scrolling.
    if (indexOffset < 0 || indexOffset >= totalItemsCount) {
        return
    }

    // The 'layoutInfo' property of a 'LazyListState' provides information about the state of lazy-loaded content.
    // The 'visibleItemsInfo' property of a 'LazyListLayoutInfo'
    // Returns a list of visible items in the 'LazyList'. This list contains 'ItemInfo'
    // objects, which describe the most essential properties of items in the lazy layout:
    // [index] – the index of an item,
    // [size] – the main axis size in pixels of an item,
    // [offset] – the main axis offset in pixels of an item.
    val offsetItem =
        layoutInfo.visibleItemsInfo.firstOrNull { it.index == indexOffset }
    // A visible item's offset is its distance in pixels from the viewport start, so scrolling by
    // that amount puts the item at the top with a short animation.
    if (offsetItem != null) {
        animateScrollBy(
            value = offsetItem.offset.toFloat(),
            animationSpec = tween(200)
        )
    } else {
        // An item that is not visible has no measured offset, so the list jumps there without
        // animation.
        scrollToItem(indexOffset)
        // A pause follows the jump before the function returns, so the caller's next step waits
        // for it.
        delay(100)
    }
}
