/*
 * Comparator that orders preloaded rail ids by ascending position; ids with equal positions
 * compare as equal.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.model.PreloadedRailId

class RailsRemoteRepositoryGetAllRailsLambdaInlinedSortedByClosure4x1 : Comparator<PreloadedRailId> {
    override fun compare(o1: PreloadedRailId, o2: PreloadedRailId): Int = compareValues(o1.position, o2.position)
}
