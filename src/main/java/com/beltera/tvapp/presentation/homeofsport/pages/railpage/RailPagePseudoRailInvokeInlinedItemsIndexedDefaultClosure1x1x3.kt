/*
 * Draws one tile of a rail as a lazy list item. It takes the tile at the given index, asks the
 * modifier factory for that tile's modifier, and chains it after the modifier shared by the row.
 * The factory gets the rail's data plus a Regular type built from the index and the rail's tile
 * count.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.railpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory.TileType.Regular
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import com.beltera.tvapp.presentation.tiles.ui.Tile

class RailPagePseudoRailInvokeInlinedItemsIndexedDefaultClosure1x1x3(
    private val items: List<TileData>,
    private val tileModifier: TileInRailModifierFactory,
    private val railItem: PageData.Item.Rail,
    private val modifierFromRowOfTiles: Modifier,
    private val firstTileFocusRequester: FocusRequester,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val modifier =
            tileModifier(item, railItem.rail.railData, Regular(index, false, railItem.rail.tiles.size))
        Tile(
            tileData = item,
            modifier = modifierFromRowOfTiles.then(modifier)
                .run {
                    // Only the tile at index 0 gets firstTileFocusRequester, so a focus request
                    // through it lands on the rail's first tile; every other tile keeps the
                    // combined modifier unchanged.
                    if (index == 0) {
                        focusRequester(firstTileFocusRequester)
                    } else {
                        this
                    }
                }
        )
    }
}
