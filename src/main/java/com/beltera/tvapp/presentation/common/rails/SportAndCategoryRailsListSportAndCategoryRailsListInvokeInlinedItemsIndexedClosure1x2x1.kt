/*
 * Turns a key function that takes an index and a rail into one that takes only an index, by
 * looking up the rail in items. An index outside items throws.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.rails.model.RailOfTiles

class SportAndCategoryRailsListSportAndCategoryRailsListInvokeInlinedItemsIndexedClosure1x2x1(
    private val itemKey: (index: Int, item: RailOfTiles) -> Any,
    private val items: List<RailOfTiles>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemKey(index, items[index])
}
