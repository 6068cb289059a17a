/*
 * Groups PreloadedRailId entries with a refresh time; each entry also carries its own
 * railsRequestRefreshTime.
 */
package com.beltera.rails.api.model

data class PreloadedRails(
    val preloadedRailIds: List<PreloadedRailId>,
    val railsRequestRefreshTime: Int
)
