/*
 * Contract for loading category rails, clearing them and finding a show tile's next episode.
 */
package com.beltera.watchnext.domin.api

import com.beltera.tile.api.model.Tile

interface RailsRepository {

    suspend fun fetchCategoryRails(groupId: String, params: String)

    fun clean()

    fun nextEpisodeForShowTile(tile: Tile): Tile?
}
