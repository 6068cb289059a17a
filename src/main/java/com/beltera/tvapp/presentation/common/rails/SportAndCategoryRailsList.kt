/*
 * Renders a vertical, scrollable list of tile rails on a background, with an optional sponsor ad
 * pinned to the top end. Each rail item receives shared state holders and reports changes back
 * through callbacks that write that state. It reports a first-load flag, the current rail position
 * and a scroll-animation flag. When a rail reports a new current position, an effect scrolls the
 * list so that rail comes into view. Focus indexing, navigation, analytics and error logging are
 * passed straight through to each rail.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.AdView
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.theme.dimens

@Composable
fun SportAndCategoryRailsList(
    isMenuVisible: Boolean,
    railsList: List<RailOfTiles>,
    focusTileByDefault: Boolean = true,
    toggleMenuPanelVisibility: (Boolean) -> Unit = {},
    liveBadgeText: String,
    topRailFocusListener: ((Boolean) -> Unit)? = null,
    bottomRailFocusListener: (Boolean) -> Unit,
    onNavigateFromTile: (Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, railPosition: Int, tilePosition: Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    railTopPadding: Dp,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    focusUpdateIndexer: FocusUpdateIndexer,
    avoidTileFocus: Boolean,
    sponsorLabel: String,
    sponsorAdUnitPath: String?,
    sponsorAdFormatId: String?,
    isNFLCompetition: Boolean,
    deviceType: String,
    areTilesRounded: Boolean,
) {
    // The list state is shared by the lazy column, the scrollable wrapper handed to rails and the
    // scroll effect below, so all three act on one scroll position.
    val state = rememberLazyListState()
    val daznScrollableState = daznScrollableState(state)
    // Both values are saveable, so the first-load flag and the selected rail survive configuration
    // changes and state restoration; the flag below uses plain remember and resets instead.
    var isFirstLoad by rememberSaveable { mutableStateOf(true) }
    var currentRailIndex by rememberSaveable { mutableIntStateOf(0) }
    var skipScrollAnimationIfFirstTileHasTitle by remember { mutableStateOf(false) }

    Box {
        RailsBackground()
        // The ad is shown only when the competition flag is set and the ad unit path is neither
        // null nor empty; a null format id is passed on as an empty string.
        if (isNFLCompetition && sponsorAdUnitPath != null && sponsorAdUnitPath != "") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = railTopPadding, end = 20.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                AdView(
                    adUnitPath = sponsorAdUnitPath,
                    sponsorLabel = sponsorLabel,
                    adFormatId = sponsorAdFormatId.orEmpty(),
                    deviceType = deviceType
                )
            }
        }

        // When the menu is visible, the start padding equals the collapsed menu width so the rails
        // are not drawn beneath it.
        LazyColumn(
            modifier = Modifier
                .offset(x = railsHorizontalOffset)
                .padding(
                    start = if (isMenuVisible) dimens.mainMenuCollapsedWidth else 0.dp,
                    top = railTopPadding,
                    end = railsHorizontalOffset
                ),
            state = state,
            contentPadding = PaddingValues(
                bottom = railsTopAndBottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(railsVerticalSpace)
        ) {
            // Each rail must hold at least one tile, because first() throws on an empty list; for
            // example, two rails whose first tiles share the title "Live" at rail positions 0 and
            // 3 get keys "Live0" and "Live3". Each item gets setters that write isFirstLoad and
            // currentRailIndex back into this composable's state.
            itemsIndexed(
                items = railsList,
                key = { _, rail ->
                    // The first tile's title may repeat across rails, so its rail position
                    // is appended to keep the key unique.
                    "${rail.tiles.first().title}${rail.tiles.first().railPosition}"
                }
            ) { index, rail ->

                RailItem(
                    initScreenRailId = railsList[index].id,
                    rail = rail,
                    railPosition = index,
                    railsCount = railsList.size,
                    isMenuOpened = isMenuVisible,
                    defaultTileFocus = focusTileByDefault,
                    dznScrollableState = daznScrollableState,
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                    isFirstLoad = isFirstLoad,
                    onFirstLoadChanged = { isFirstLoad = it },
                    liveBadgeText = liveBadgeText,
                    topRailFocusListener = topRailFocusListener,
                    bottomRailFocusListener = bottomRailFocusListener,
                    onSkipScrollAnimationIfFirstTileHasTitle = { skipScrollAnimationIfFirstTileHasTitle = it },
                    currentRailPosition = currentRailIndex,
                    onCurrentRailPositionChanged = { currentRailIndex = it },
                    onNavigateFromTile = onNavigateFromTile,
                    onContentAnalyticsEvent = onContentAnalyticsEvent,
                    addonLabelTranslation = addonLabelTranslation,
                    purchasedLabelTranslation = purchasedLabelTranslation,
                    onSilentLogError = onSilentLogError,
                    updateFocusIndexer = updateFocusIndexer,
                    focusUpdateIndexer = focusUpdateIndexer,
                    avoidTileFocus = avoidTileFocus,
                    areTilesRounded = areTilesRounded
                )
            }
        }
    }

    // Keying the effect on the index restarts it on every change, cancelling any scroll still
    // running, so moving from rail 1 to 2 to 3 quickly ends on rail 3; it also runs once on entry,
    // scrolling to a restored index.
    LaunchedEffect(currentRailIndex) {
        state.animateScrollToItem(currentRailIndex)
    }
}
