/*
 * Tile lookups: Single fetches by tile id and by event id, plus synchronous MiniPlayerDetails
 * derivation.
 */
package com.beltera.tile.api

import com.beltera.tile.api.model.MiniPlayerDetails
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo
import io.reactivex.rxjava3.core.Single

interface TileApi {
    fun getTileDetails(tileId: String): Single<Tile>
    fun getTilePojo(eventId: String): Single<TilePojo>
    fun getMiniPlayerDetails(tile: Tile): MiniPlayerDetails
}
