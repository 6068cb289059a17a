/*
 * Bundles a list of PreloadedRailId with a set-level refresh time.
 */
package com.beltera.tvapp.data.source.model.rails

data class PreloadedRails(
    val preloadedRailIds: List<PreloadedRailId>,
    val railsRequestRefreshTime: Int
)
