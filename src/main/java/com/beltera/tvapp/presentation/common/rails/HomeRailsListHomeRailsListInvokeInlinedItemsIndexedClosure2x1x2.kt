/*
 * Maps an index to that rail's railType, which may be null; an index outside the list throws.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.rails.model.Rail

class HomeRailsListHomeRailsListInvokeInlinedItemsIndexedClosure2x1x2(private val items: List<Rail>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        return items[index].railType
    }
}
