/*
 * Compares preloaded rail ids by position so that they sort lowest position first; ties compare as
 * zero.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.model.PreloadedRailId

class RailsRemoteRepositoryGetFreemiumPreloadedHomeRailsLambdaInlinedSortedByClosure14x1 : Comparator<PreloadedRailId> {
    override fun compare(o1: PreloadedRailId, o2: PreloadedRailId): Int = compareValues(o1.position, o2.position)
}
