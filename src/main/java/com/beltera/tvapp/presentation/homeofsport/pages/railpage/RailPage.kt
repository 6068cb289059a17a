/*
 * Builds the lazy-list content of a rail page for a focus-driven TV screen. railPageItems turns
 * the page state into either one loading entry or one indexed entry per page item, and sets the
 * bottom spacing between entries. Item draws only rail items, through PseudoRail. PseudoRail shows
 * an optional title header, then either a single schedule card for upcoming rails or a horizontal
 * row of tiles whose widths come from simultaneousNumberOfTiles. The same tile modifier factory
 * passes from railPageItems through Item into every tile, and the item index sets how focus enters
 * each row.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.railpage

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.homeofsport.ReducedPageDataState
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageUiComponents
import com.beltera.tvapp.presentation.homeofsport.pages.schedule.ScheduleCard
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.ui.IndexAwareEnterFocusBehaviourInRailFactory
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.tiles.ui.foundation.RowOfTiles
import com.beltera.tvapp.presentation.tiles.ui.foundation.TileWidth

@Composable
fun PseudoRail(
    railItem: PageData.Item.Rail,
    itemIndex: Int,
    modifier: Modifier = Modifier,
    tileModifier: TileInRailModifierFactory
) {
    // focusGroup makes the header and the tiles one group for focus traversal, so focus moves into
    // and out of the rail as a unit.
    Column(
        modifier = modifier.focusGroup(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PseudoRailHeader(railItem)
        when (railItem.rail.railData.domainRailType) {
            // Upcoming rails show only their first tile; when the rail has no tiles, only the
            // header (if any) is drawn.
            RailType.UPCOMING -> railItem.rail.tiles.getOrNull(0)?.let { tile ->
                val modifier = Modifier.then(
                    tileModifier(
                        tile,
                        railItem.rail.railData,
                        TileInRailModifierFactory.TileType.Regular(0, false, 1)
                    )
                )
                ScheduleCard(tile, modifier)
            }

            else -> {
                // remember keeps one requester across recompositions, so the enter-focus behaviour
                // and the first tile keep pointing at the same object.
                val firstTileFocusRequester = remember { FocusRequester() }
                // Tile widths are weighted by the rail type's tile count, for example 5 for
                // competitor rails and 4 for most other rails.
                RowOfTiles(
                    tileWidth = TileWidth.Weighted(
                        railItem.rail.railData.domainRailType.simultaneousNumberOfTiles()
                    ),
                    enterFocusBehaviour = IndexAwareEnterFocusBehaviourInRailFactory(itemIndex)
                        .invoke(false, firstTileFocusRequester)
                ) {
                    // This is the row scope's own tileModifier, not the function parameter of the
                    // same name; the item content receives both of them.
                    val rowTileModifier = this.tileModifier
                    val tiles = railItem.rail.tiles
                    // One row entry per tile, without keys
                    items(
                        tiles.size,
                        null,
                        RailPagePseudoRailInvokeInlinedItemsIndexedDefaultClosure1x1x2(tiles),
                        RailPagePseudoRailInvokeInlinedItemsIndexedDefaultClosure1x1x3(
                            tiles,
                            tileModifier,
                            railItem,
                            rowTileModifier,
                            firstTileFocusRequester
                        )
                    )
                }
            }
        }
    }
}

/**
 * Adds entries to a LazyColumn-style list; call it from inside a LazyListScope builder.
 */
fun LazyListScope.railPageItems(
    dataState: ReducedPageDataState<PageData>,
    itemModifier: (PageData.Item) -> Modifier,
    tileModifier: TileInRailModifierFactory
) {
    when (dataState) {
        is ReducedPageDataState.Loading -> with(PageUiComponents) { loadingItem() }
        is ReducedPageDataState.Ready -> {
            val page = dataState.data
            val isLessThanThreeItems = page.items.size < 3
            // Items get stable keys, so focus and scroll state follow an item when the list
            // changes.
            itemsIndexed(
                items = page.items,
                key = RailPageRailPageItemsClosure
            ) { index: Int, item: PageData.Item ->
                val isLastItem = index == page.items.lastIndex
                val rowItemModifier = itemModifier(item)
                // Every item except the last gets 30dp of bottom padding. On a two-item page, item
                // 0 gets 30dp and item 1 gets 400dp. On a five-item page, the last item gets no
                // extra padding.
                val margin = if (!isLastItem) rowItemModifier.padding(bottom = 30.dp) else rowItemModifier
                // Extra bottom space after the last item of short pages
                Item(
                    item,
                    index,
                    if (isLastItem && isLessThanThreeItems) margin.padding(bottom = 400.dp) else margin,
                    tileModifier
                )
            }
        }
    }
}

@Composable
fun Item(
    item: PageData.Item,
    itemIndex: Int,
    modifier: Modifier = Modifier,
    tileModifier: TileInRailModifierFactory
) {
    // Items that are not rails draw nothing, but they still take a keyed list entry and its
    // padding.
    when (item) {
        is PageData.Item.Rail -> PseudoRail(
            railItem = item,
            itemIndex = itemIndex,
            modifier = modifier,
            tileModifier = tileModifier
        )

        else -> Unit
    }
}

@Composable
fun PseudoRailHeader(
    railItem: PageData.Item.Rail,
    modifier: Modifier = Modifier
) {
    // Only a Title header draws text. For any other header the Column has one child fewer, so its
    // 10dp spacing isn't added above the tiles.
    when (val railHeaderData = railItem.rail.railData.header) {
        is RailData.Header.Title -> {
            Text(
                text = railHeaderData.text,
                modifier = modifier,
                color = chalk,
                fontSize = 20.sp,
                fontWeight = FontWeight.W700,
                fontFamily = DaznFonts.trim
            )
        }

        else -> Unit
    }
}

/**
 * Gives the number of tiles a row shows at once and is used as the width weight: 1 for UPCOMING, 5
 * for COMPETITORS, 4 for every other type.
 */
fun RailType.simultaneousNumberOfTiles(): Int =
    when (this) {
        RailType.UPCOMING -> 1
        RailType.COMPETITORS -> 5
        else -> 4
    }
