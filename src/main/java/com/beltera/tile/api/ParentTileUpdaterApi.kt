/*
 * Returns a Tile for a given tile, with an optional TileType preference order.
 */
package com.beltera.tile.api

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType

interface ParentTileUpdaterApi {
    /**
     * Omitting the order list passes null.
     */
    fun tryChangingParentFor(tile: Tile, customTileTypePreferenceOrder: List<TileType>? = null): Tile
}
