/*
 * Adds the home page's entries to a lazy list. While the reduced state is Loading it adds a single
 * loading item; once it is Ready it adds one keyed entry per page item. Each entry goes through
 * Item, which chooses how to draw it by item type. Rail items are drawn by RailOfTiles with the
 * caller's modifier factories and a focus behaviour built from the item's list position.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltera.tvapp.presentation.homeofsport.ReducedPageDataState
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageUiComponents
import com.beltera.tvapp.presentation.rails.ui.IndexAwareEnterFocusBehaviourInRailFactory
import com.beltera.tvapp.presentation.rails.ui.RailBackgroundModifierFactory
import com.beltera.tvapp.presentation.rails.ui.RailOfTiles
import com.beltera.tvapp.presentation.rails.ui.RowOfTilesModifierFactory
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.rails.ui.foundation.RailUiAssets

/**
 * Written as a LazyListScope extension, so the caller can place these entries inside its own lazy
 * list builder alongside other entries; itemModifier is called once per item each time that item's
 * content composes.
 */
fun LazyListScope.homePageItems(
    dataState: ReducedPageDataState<PageData>,
    itemModifier: (PageData.Item) -> Modifier,
    railBackgroundModifier: RailBackgroundModifierFactory,
    rowOfTilesModifier: RowOfTilesModifierFactory,
    tileModifier: TileInRailModifierFactory
) {
    when (dataState) {
        is ReducedPageDataState.Loading -> {
            with(PageUiComponents) { loadingItem() }
        }

        is ReducedPageDataState.Ready -> {
            val data = dataState.data
            // Keys are item ids, so ids must be unique within data.items, because a lazy list does
            // not allow repeated keys.
            itemsIndexed(
                items = data.items,
                key = { _, item ->
                    item.id
                },
                itemContent = { index, item ->
                    val modifierForItem = itemModifier(item)
                    Item(
                        item = item,
                        itemIndex = index,
                        modifier = if (index != data.items.lastIndex) {
                            // Do NOT add bottom spacing to last rail item
                            modifierForItem.padding(bottom = RailUiAssets.SpacingBetweenRailsInList)
                        } else {
                            modifierForItem
                        },
                        railBackgroundModifier = railBackgroundModifier,
                        rowOfTilesModifier = rowOfTilesModifier,
                        tileModifier = tileModifier
                    )
                }
            )
        }
    }
}

/**
 * Selects what to draw by the item's type; Rail is the only case handled here, and it is forwarded
 * with the modifier and index unchanged.
 */
@Composable
fun Item(
    item: PageData.Item,
    itemIndex: Int,
    modifier: Modifier = Modifier,
    railBackgroundModifier: RailBackgroundModifierFactory,
    rowOfTilesModifier: RowOfTilesModifierFactory,
    tileModifier: TileInRailModifierFactory
) {
    when (item) {
        is PageData.Item.Rail -> {
            RailOfTilesItem(
                railItem = item,
                itemIndex = itemIndex,
                modifier = modifier,
                railBackgroundModifier = railBackgroundModifier,
                rowOfTilesModifier = rowOfTilesModifier,
                tileModifier = tileModifier
            )
        }
    }
}

@Composable
fun RailOfTilesItem(
    railItem: PageData.Item.Rail,
    itemIndex: Int,
    modifier: Modifier,
    railBackgroundModifier: RailBackgroundModifierFactory,
    rowOfTilesModifier: RowOfTilesModifierFactory,
    tileModifier: TileInRailModifierFactory
) {
    // Passing itemIndex as railIndex ties each rail's focus-entry behaviour to its position in the
    // list rather than to its id.
    RailOfTiles(
        railOfTiles = railItem.rail,
        modifier = modifier,
        backgroundModifier = railBackgroundModifier,
        rowOfTilesModifier = rowOfTilesModifier,
        tileModifier = tileModifier,
        rowOfTilesEnterFocusBehaviour = IndexAwareEnterFocusBehaviourInRailFactory(railIndex = itemIndex)
    )
}
