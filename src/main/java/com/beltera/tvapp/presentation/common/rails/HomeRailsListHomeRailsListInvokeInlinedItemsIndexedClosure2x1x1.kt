/*
 * Turns an (index, rail) key function into an index-only one by looking up the rail in items; an
 * index outside the list throws.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.rails.model.Rail

class HomeRailsListHomeRailsListInvokeInlinedItemsIndexedClosure2x1x1(private val key: (Int, Rail) -> Any, private val items: List<Rail>) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
