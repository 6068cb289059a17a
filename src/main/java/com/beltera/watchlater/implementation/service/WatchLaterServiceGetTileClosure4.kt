/*
 * Maps a tile to a new list of its related tiles, with the tile itself appended last.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.functions.Function

object WatchLaterServiceGetTileClosure4 : Function<Tile, List<Tile>> {
    override fun apply(tile: Tile) = tile.related + tile
}
