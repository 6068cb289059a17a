package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

/**
 * Returns the tileType of the tile at the given index in items. The index must lie within the
 * list, or the lookup fails.
 */
class SportAndCategoryRailSportAndCategoryRailInvokeInlinedItemsIndexedClosure2x3x2(
    private val items: List<Tile>,
) : (Int) -> TileType {

    override fun invoke(index: Int): TileType = items[index].tileType
}
