/*
 * Builds the key for an item by looking up items[index] and passing both the index and that tile
 * to key. An index outside items fails.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.tile.model.Tile

class SportAndCategoryRailSportAndCategoryRailInvokeInlinedItemsIndexedClosure2x3x1(
    private val key: (Int, Tile) -> Any,
    private val items: List<Tile>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
