/*
 * Single operation that prefetches the sport rail, given the freemium-tier flag.
 */
package com.beltera.rails.api.ui

interface PartialRailsRepository {
    fun prefetchSportRail(isFreemiumTier: Boolean)
}
