/*
 * Draws one horizontal rail of tiles on the home screen: a fixed-height title box above a LazyRow
 * whose items are FallbackTile or TileItem. HomeScreenRail builds per-rail state (a focus flag, a
 * row start padding flag, two event-id holders, a bounce animatable, the row's scroll state and a
 * coroutine scope). It hands the mutable holders themselves, not their values, to every TileItem.
 * The row's x offset and the title's focus animation are read back from that state. When focus
 * enters the row, it notifies the listeners and reports its index as the current rail.
 * WatchFreeTitle draws the other title form: highlighted text, a thin divider, then trailing text.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailTitle
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData

/**
 * Most parameters pass straight through to each TileItem; the rail itself uses only the index,
 * count, menu visibility, rail and title lookup, focus listeners and first-load callback.
 */
@Composable
@Suppress("ComplexMethod", "LongParameterList", "LongMethod")
fun HomeScreenRail(
    isMenuVisible: Boolean,
    railIndex: Int,
    railsCount: Int,
    screenScrollState: LazyListState,
    tiles: List<Tile>,
    focusTileByDefault: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    onFirstLoad: () -> Unit,
    liveBadgeText: String,
    currentFocusedRailIndexListener: ((Boolean) -> Unit)? = null,
    topRailFocusListener: ((Boolean) -> Unit)? = null,
    isCurrentRail: Boolean,
    onCurrentRailChange: (Int) -> Unit = {},
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    rail: RailOfTiles,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (Throwable) -> Unit,
    getRailTitle: (RailOfTiles) -> RailTitle,
    isDaznPortability: Boolean,
    avoidTileFocus: Boolean,
    linearChannelTilesData: LinearChannelTilesData,
    areTilesRounded: Boolean,
) {
    // Derived from the screen's vertical scroll state and given to each tile, next to the row's
    // own horizontal scroll state.
    val railScrollableState = daznScrollableState(screenScrollState)
    // Set by the LazyRow's focus handler and read by AnimatedRailTitle; rememberSaveable keeps the
    // value when the state is saved and restored.
    val isFocusedState: MutableState<Boolean> =
        rememberSaveable { mutableStateOf(false) }
    // Nothing in this function writes it; only TileItem gets the holder, and its value feeds the
    // row offset below.
    val hasRowStartPaddingState: MutableState<Boolean> =
        rememberSaveable { mutableStateOf(false) }
    // One holder is shared by every tile in this rail, so a value written by one tile is seen by
    // all the others. Both start as the "emptyValue" marker of no tile.
    val savableClickedEventIdState: MutableState<String> =
        rememberSaveable { mutableStateOf("emptyValue") }
    val savableEventIdSideMenuFocusedOutState: MutableState<String> =
        rememberSaveable { mutableStateOf("emptyValue") }

    // remember keeps one animatable for the rail's lifetime, shared by railStartOffset and by
    // every tile as railHorizontalOffset.
    val animationSpec = remember { RailsBounceAnimationUtils.createBounceAnimatable() }
    // Separate from screenScrollState: this one tracks only this rail's horizontal scrolling.
    val railScrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val hasRowStartPadding = hasRowStartPaddingState.value
    // Applied as an x offset to the whole LazyRow, so all tiles shift together when the menu or
    // the padding flag changes.
    val offset = railStartOffset(isMenuVisible, hasRowStartPadding, animationSpec)
    // The returned value pads the top of the whole column (title and row), chosen from this rail's
    // position, whether it is current, and the two flags passed for the first index.
    val verticalPadding = topPadding(
        isEnabled = isCurrentRail,
        isHidden = isLastRail(railIndex, railsCount),
        index = railIndex,
        skipFirstIndex = isDaznPortability,
        skipFirstIndexAlt = rail.isSecondaryNavRail(),
    )

    Column(
        Modifier.padding(top = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(spacing.verySmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // The box keeps railsTitleSize even when no title is drawn, so rails keep the same
        // spacing. In the check below, && binds tighter than ||, so every rail with index other
        // than 0 tries to draw a title; rail 0 with an empty tile list draws none.
        Box(
            contentAlignment = Alignment.BottomStart,
            modifier = Modifier.height(railsTitleSize)
                .padding(start = textStartPadding(isMenuVisible))
        ) {
            // The first rail shows its title only when it isn't a secondary nav rail and doesn't start with a category tile
            if (!rail.isSecondaryNavRail() && tiles.isNotEmpty() && !tiles[0].isCategory() || railIndex != 0) {
                // Any RailTitle subtype other than Regular and WatchFree draws nothing here.
                when (val railTitle = getRailTitle(rail)) {
                    is RailTitle.Regular -> AnimatedRailTitle(
                        title = railTitle.text,
                        isFocused = isFocusedState.value,
                    )

                    is RailTitle.WatchFree -> WatchFreeTitle(railTitle)
                    else -> Unit
                }
            }
        }

        LazyRow(
            state = railScrollState,
            horizontalArrangement = Arrangement.spacedBy(spacing.verySmall),
            modifier = Modifier.offset(x = offset)
                .onFocusChanged { focusState ->
                    isFocusedState.value = focusState.hasFocus
                    // hasFocus is true while any tile inside the row holds focus; the callbacks
                    // run only on gaining focus, never on losing it.
                    if (isFocusedState.value) {
                        // Both listeners receive true only for the rail at index 0.
                        currentFocusedRailIndexListener?.invoke(railIndex == 0)
                        topRailFocusListener?.invoke(railIndex == 0)

                        onCurrentRailChange(railIndex)
                    }
                }
        ) {
            // Lazy keys must be unique; prefixing the index keeps two tiles with the same title
            // distinct, e.g. "0_Live" and "1_Live".
            itemsIndexed(
                items = tiles,
                key = { index, tile -> "${index}_${tile.title}" }) { index, tile ->
                if (tile.isGarbage)
                    // Garbage tiles get no key(tile.id) wrapper and none of the shared rail state.
                    FallbackTile(tile = tile, isRoundedCorners = areTilesRounded)
                else {
                    // If a different tile id arrives under the same lazy key, TileItem's
                    // remembered state starts fresh instead of being reused.
                    key(tile.id) {
                        TileItem(
                            index = index,
                            tile = tile,
                            tilesSize = tiles.size,
                            railIndex = railIndex,
                            railsCount = railsCount,
                            railScrollState = railScrollState,
                            railScrollableState = railScrollableState,
                            addonLabelTranslation = addonLabelTranslation,
                            purchasedLabelTranslation = purchasedLabelTranslation,
                            liveBadgeText = liveBadgeText,
                            focusTileByDefault = focusTileByDefault,
                            onNavigateFromTile = onNavigateFromTile,
                            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                            onSilentLogError = onSilentLogError,
                            rail = rail,
                            avoidTileFocus = avoidTileFocus,
                            isRoundedCorners = areTilesRounded,
                            onContentAnalyticsEvent = onContentAnalyticsEvent,
                            hasRowStartPaddingState = hasRowStartPaddingState,
                            savableClickedEventIdState = savableClickedEventIdState,
                            savableEventIdSideMenuFocusedOutState = savableEventIdSideMenuFocusedOutState,
                            coroutineScope = coroutineScope,
                            railHorizontalOffset = animationSpec,
                            linearChannelTilesData = linearChannelTilesData
                        )
                    }
                }
            }

        }

        // Keyed on Unit, so onFirstLoad runs once each time this rail enters composition, not on
        // recomposition.
        LaunchedEffect(key1 = Unit) { onFirstLoad() }
    }
}

@Composable
fun WatchFreeTitle(title: RailTitle.WatchFree) {
    // Top alignment lines both texts up at the top; only the divider is re-centred by its own
    // align modifier.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(
            text = title.highlightedText,
            style = TextStyle(
                color = neonYellow100,
                fontSize = 40.sp.withScreenDensity(),
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = DaznFonts.trim,
            )
        )
        // The divider is 1dp wide and 32dp tall, which makes it a vertical separator between the
        // two texts, with 16dp on each side.
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp.withScreenDensity())
                .height(32.dp.withScreenDensity())
                .width(1.dp.withScreenDensity())
                .background(color = concrete, shape = RoundedCornerShape(1.dp.withScreenDensity()))
                .align(
                    alignment = Alignment.CenterVertically,
                )
        )
        // The trailing text always uses the focused rail-title style, whatever the rail's focus
        // state.
        Text(
            text = title.trailingText,
            style = daznTypography.railTitleFocused
        )
    }
}
