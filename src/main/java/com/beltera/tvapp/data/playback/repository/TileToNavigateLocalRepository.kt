/*
 * Holds at most one pending tile in a StateFlow; setTile replaces it and clear resets it to null.
 */
package com.beltera.tvapp.data.playback.repository

import com.beltera.tile.api.model.Tile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TileToNavigateLocalRepository @Inject constructor() : TileToNavigateRepository {

    /**
     * Starts at null, so new observers first receive null until a tile is set.
     */
    private val tileToNavigateFlow: MutableStateFlow<Tile?> = MutableStateFlow(null)

    override fun setTile(tile: Tile) {
        tileToNavigateFlow.update { tile }
    }

    override fun clear() {
        tileToNavigateFlow.update { null }
    }

    /**
     * Returns the mutable flow itself, so holders of the concrete type can write to it; the
     * interface narrows the type to read-only Flow.
     */
    override fun observeTile(): MutableStateFlow<Tile?> {
        return tileToNavigateFlow
    }

}
