/*
 * Tile width given as how many tiles are shown at once.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

sealed interface TileWidth {
    data class Weighted(val simultaneousNumberOfTiles: Int) : TileWidth
}
