/*
 * Groups rails of tiles with a single refresh interval that covers them all.
 */
package com.beltera.tvapp.domain.rails.model

data class Rails(
    val railOfTiles: List<RailOfTiles>,
    val refreshInterval: Int
)
