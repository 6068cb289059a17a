/*
 * Holds the two shared labels copied into each linear channel tile.
 */
package com.beltera.tvapp.presentation.common.tiles.linearchannel

data class LinearChannelTilesData(
    val liveLabel: String,
    val nextLabel: String
)
