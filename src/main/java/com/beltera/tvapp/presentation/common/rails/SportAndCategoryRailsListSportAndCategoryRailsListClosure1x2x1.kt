/*
 * Supplies each rail's lazy-list item key, which is its id; the index is ignored.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.rails.model.RailOfTiles

object SportAndCategoryRailsListSportAndCategoryRailsListClosure1x2x1 : (Int, RailOfTiles) -> Any {
    override fun invoke(index: Int, item: RailOfTiles): Any = item.id
}
