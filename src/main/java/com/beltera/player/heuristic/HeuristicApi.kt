/*
 * Declares a mutable, nullable slot for a cached bandwidth estimate.
 */
package com.beltera.player.heuristic

interface HeuristicApi {
    var cachedBandwidthEstimate: Long?
}
