/*
 * Maps a list index to an item key by passing that index and the tile at it to key; an index
 * outside items throws.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.tile.model.Tile

class HomeScreenRailHomeScreenRailInvokeInlinedItemsIndexedClosure2x3x1(
    private val key: (Int, Tile) -> Any,
    private val items: List<Tile>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
