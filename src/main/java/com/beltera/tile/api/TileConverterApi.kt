/*
 * Turns a TilePojo into a Tile, with an optional rail id.
 */
package com.beltera.tile.api

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo

interface TileConverterApi {
    /**
     * The rail id defaults to null when omitted.
     */
    fun convertTile(tilePojo: TilePojo, railId: String? = null): Tile
}
