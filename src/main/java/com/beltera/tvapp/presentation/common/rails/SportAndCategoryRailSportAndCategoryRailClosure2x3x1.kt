/*
 * Supplies a key for each rail item by ignoring the index and returning the tile's id.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.tile.model.Tile

object SportAndCategoryRailSportAndCategoryRailClosure2x3x1 : (Int, Tile) -> Any {
    override fun invoke(index: Int, tile: Tile): Any = tile.id
}
