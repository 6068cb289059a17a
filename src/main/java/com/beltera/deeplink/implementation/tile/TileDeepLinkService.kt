/*
 * Fetches an event's tile with its related tiles and picks the one whose type ranks highest.
 */
package com.beltera.deeplink.implementation.tile

import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TileDeepLinkService @Inject constructor(
    private val tileApi: TileApi
) : TileDeepLinkApi {

    companion object {
        // Higher index means higher priority; unlisted types get -1 and rank last
        private val TILE_PRIORITY = setOf(TileType.LIVE, TileType.HIGHLIGHTS, TileType.CATCHUP).reversed()
    }

    override fun getPlaybackTile(eventId: String): Single<Tile> =
        tileApi.getTileDetails(eventId)
            .map { tile -> tile.related + tile }
            .map { tiles -> getHighestPriorityTile(tiles) }

    /**
     * Ranks: CATCHUP 0, HIGHLIGHTS 1, LIVE 2. The stable sort keeps list order on ties, so a
     * related tile beats the main tile of equal rank; the rest become its related list.
     */
    fun getHighestPriorityTile(tiles: List<Tile>): Tile =
        tiles.map { TILE_PRIORITY.indexOf(it.tileType) to it }
            .sortedByDescending { it.first }
            .map { it.second }
            .first()
            .let { it.copy(related = tiles - it) }
}
