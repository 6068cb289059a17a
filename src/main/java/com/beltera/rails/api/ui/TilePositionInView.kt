/*
 * Holds the rail and tile indexes for a tile's position in view.
 */
package com.beltera.rails.api.ui

data class TilePositionInView(
    val railPositionInView: Int,
    val tilePositionInView: Int,
    val railPositionLoaded: Int
)
