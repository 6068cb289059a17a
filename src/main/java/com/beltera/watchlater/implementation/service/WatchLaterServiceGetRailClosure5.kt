/*
 * Acts as the accumulator for an RxJava collect step, adding the tile of each Success result and
 * silently dropping every other TileFetchingResult.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.functions.BiConsumer

object WatchLaterServiceGetRailClosure5 : BiConsumer<MutableList<Tile>, WatchLaterService.TileFetchingResult> {
    override fun accept(acc: MutableList<Tile>, item: WatchLaterService.TileFetchingResult) {
        if (item is WatchLaterService.TileFetchingResult.Success)
            acc.add(item.tile)
    }
}
