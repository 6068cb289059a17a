/*
 * Orders preloaded rail ids by position, smallest first; a negative result puts o1 before o2.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.model.PreloadedRailId

class RailsRemoteRepositoryGetPreloadedHomeRailsLambdaInlinedSortedByClosure12x1 : Comparator<PreloadedRailId> {
    override fun compare(o1: PreloadedRailId, o2: PreloadedRailId): Int = compareValues(o1.position, o2.position)
}
