/*
 * Holds the bandwidth estimate in memory, starting as null until assigned.
 */
package com.beltera.player.heuristic

import javax.inject.Inject

class HeuristicService @Inject constructor() : HeuristicApi {

    override var cachedBandwidthEstimate: Long? = null
}
