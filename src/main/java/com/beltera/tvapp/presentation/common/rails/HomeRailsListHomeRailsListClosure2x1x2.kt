/*
 * Gives each rail its id as its list key and ignores the position index.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.domain.rails.model.Rail

object HomeRailsListHomeRailsListClosure2x1x2 : ((Int, Rail) -> Any) {
    override fun invoke(index: Int, rail: Rail): Any {
        return rail.id
    }
}
