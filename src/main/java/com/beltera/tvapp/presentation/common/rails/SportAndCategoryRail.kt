/*
 * Renders one horizontal rail of tiles with an optional animated title above it, on a rail screen
 * that holds railsCount rails. The rail owns its list scroll state, a focus flag, a saveable
 * start-padding flag, the shared clicked-event id and a bounce animatable. All of these are handed
 * to sportAndCategoryRailItem for every tile, so items and rail work on the same state. When focus
 * enters the row, the rail reports its position to the screen through the listeners.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
@Suppress(
    "DEPRECATION"
)
fun SportAndCategoryRail(
    isMenuVisible: Boolean,
    railIndex: Int,
    railsCount: Int,
    screenScrollState: DaznScrollableState,
    title: String,
    tiles: List<Tile>,
    focusTileByDefault: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    onFirstLoad: () -> Unit,
    liveBadgeText: String,
    currentFocusedRailIndexListener: ((Boolean) -> Unit)? = null,
    topRailFocusListener: ((Boolean) -> Unit)? = null,
    bottomRailFocusListener: (Boolean) -> Unit,
    isCurrentRail: Boolean,
    onCurrentRailChange: (Int) -> Unit = {},
    onNavigateFromTile: (tile: Tile) -> Unit,
    onContentAnalyticsEvent: (tile: Tile, rail: RailOfTiles, railIndex: Int, tileIndex: Int) -> Unit,
    rail: RailOfTiles,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    focusUpdateIndexer: FocusUpdateIndexer,
    avoidTileFocus: Boolean = false,
    areTilesRounded: Boolean = false
) {
    // Handed to every item, so item code can scroll this row.
    val rowState = rememberLazyListState()
    // Plain remember, not saveable: it only tracks live focus and drives the title's focused look.
    val railHasFocus = remember { mutableStateOf(false) }
    // Items receive this flag and may change it, and railStartOffset reads it. Being saveable, the
    // value survives configuration changes.
    val hasRowStartPadding = rememberSaveable { mutableStateOf(false) }
    // This is shared with every item so they all see the same clicked event id; it starts as the
    // "emptyValue" marker until an item sets it.
    val clickedEventId = rememberSaveable { mutableStateOf("emptyValue") }
    // Created once per composition. The same instance feeds xOffset and is passed to items, which
    // can animate it in coroutineScope to bounce the row sideways.
    val railHorizontalOffset: Animatable<Float, AnimationVector1D> =
        remember { RailsBounceAnimationUtils.createBounceAnimatable() }
    val coroutineScope = rememberCoroutineScope()

    // Recomputed on every recomposition, so changes to menu visibility, the padding flag or the
    // animatable's value shift the row.
    val xOffset = railStartOffset(isMenuVisible, hasRowStartPadding.value, railHorizontalOffset)
    val lastRail = isLastRail(railIndex, railsCount)

    // The second argument is true for every rail except the last one.
    val bottomPadding = bottomPadding(isCurrentRail, !lastRail)
    Column(
        modifier = Modifier
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(spacing.verySmall),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = textStartPadding(isExpanded = isMenuVisible)),
            contentAlignment = Alignment.BottomStart
        ) {
            // Short-circuit evaluation means tiles[0] is read only when the list is non-empty. No
            // title is shown for an empty rail, or for the first rail when its first tile is a
            // category. A category-led rail at index 1 still gets its title.
            if (!(tiles.isEmpty() || (tiles[0].isCategory() && railIndex == 0))) {
                AnimatedRailTitle(
                    title = title,
                    isFocused = railHasFocus.value,
                )
            }
        }
        LazyRow(
            state = rowState,
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = xOffset)
                .onFocusChanged {
                    // Focus leaving the row only clears this flag. The listeners below fire only
                    // when the row gains focus.
                    railHasFocus.value = it.hasFocus
                    if (railHasFocus.value) {
                        // True only for the last rail when there are at least two rails. With
                        // railsCount 1, the single rail reports false.
                        bottomRailFocusListener(lastRail && railsCount > 1)
                        // Both optional listeners receive the same flag: whether this is the top
                        // rail.
                        currentFocusedRailIndexListener?.invoke(railIndex == 0)
                        topRailFocusListener?.invoke(railIndex == 0)
                        onCurrentRailChange(railIndex)
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(spacing.verySmall)
        ) {
            // The index prefix keeps keys distinct when two tiles have equal hash codes. Moving a
            // tile to a new index gives it a new key, so its item state is not carried over.
            itemsIndexed(
                items = tiles,
                key = { index, tile -> "${index}_${tile.hashCode()}" }
            ) { index, _ ->
                sportAndCategoryRailItem(
                    index = index,
                    tiles = tiles,
                    focusUpdateIndexer = focusUpdateIndexer,
                    railIndex = railIndex,
                    focusTileByDefault = focusTileByDefault,
                    avoidTileFocus = avoidTileFocus,
                    rail = rail,
                    rowState = rowState,
                    screenScrollState = screenScrollState,
                    railsCount = railsCount,
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                    hasRowStartPadding = hasRowStartPadding,
                    onNavigateFromTile = onNavigateFromTile,
                    clickedEventId = clickedEventId,
                    onSilentLogError = onSilentLogError,
                    updateFocusIndexer = updateFocusIndexer,
                    areTilesRounded = areTilesRounded,
                    onContentAnalyticsEvent = onContentAnalyticsEvent,
                    addonLabelTranslation = addonLabelTranslation,
                    purchasedLabelTranslation = purchasedLabelTranslation,
                    liveBadgeText = liveBadgeText,
                    coroutineScope = coroutineScope,
                    railHorizontalOffset = railHorizontalOffset
                )
            }
        }

        // Keyed on Unit, so onFirstLoad runs once each time the rail enters composition, not on
        // every recomposition.
        LaunchedEffect(key1 = Unit) {
            onFirstLoad()
        }
    }
}
