/*
 * Forwards each tile click unchanged to the next handler; with no next handler set, the click is
 * dropped.
 */
package com.beltera.tvapp.presentation.tiles.click

import com.beltera.tvapp.domain.tile.model.Tile

internal class TransmissiveTileClickHandler : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        nextHandler?.handle(tile)
    }
}
