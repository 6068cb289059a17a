/*
 * Holds and publishes the tile to navigate to during playback.
 */
package com.beltera.tvapp.data.playback.repository

import com.beltera.tile.api.model.Tile
import kotlinx.coroutines.flow.Flow

interface TileToNavigateRepository {
    fun setTile(tile: Tile)
    fun clear()
    fun observeTile(): Flow<Tile?>
}
