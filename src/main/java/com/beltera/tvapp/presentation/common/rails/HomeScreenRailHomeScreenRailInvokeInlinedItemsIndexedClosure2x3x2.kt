/*
 * Returns the TileType of the tile at the given index, reading items directly, so an index outside
 * the list throws.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

class HomeScreenRailHomeScreenRailInvokeInlinedItemsIndexedClosure2x3x2(
    private val items: List<Tile>
) : (Int) -> TileType {
    override fun invoke(index: Int): TileType = items[index].tileType
}
