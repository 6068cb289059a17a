/*
 * Gives the lazy-list content type for the rail at an index, which is its railType and may be
 * null.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.rails.model.RailOfTiles

class SportAndCategoryRailsListSportAndCategoryRailsListInvokeInlinedItemsIndexedClosure1x2x2(
    private val items: List<RailOfTiles>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].railType
}
