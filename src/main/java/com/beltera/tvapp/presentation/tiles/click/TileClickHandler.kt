/*
 * Declares the suspending call through which a clicked tile reaches a handler.
 */
package com.beltera.tvapp.presentation.tiles.click

import com.beltera.tvapp.domain.tile.model.Tile

interface TileClickHandler {

    suspend fun handle(tile: Tile)
}
