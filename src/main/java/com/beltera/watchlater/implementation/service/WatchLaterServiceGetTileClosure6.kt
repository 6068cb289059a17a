/*
 * Wraps each fetched tile in a Success result, so it shares one stream type with the failure
 * results.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.functions.Function

object WatchLaterServiceGetTileClosure6 : Function<Tile, WatchLaterService.TileFetchingResult> {
    override fun apply(tile: Tile) = WatchLaterService.TileFetchingResult.Success(tile)
}
