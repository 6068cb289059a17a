/*
 * Key function for tiles: it ignores the index and returns the tile's id.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.tile.model.Tile

object HomeScreenRailHomeScreenRailClosure2x3x1 : (Int, Tile) -> Any {
    override fun invoke(index: Int, tile: Tile): Any = tile.id
}
