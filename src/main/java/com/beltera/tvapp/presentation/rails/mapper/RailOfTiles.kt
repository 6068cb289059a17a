/*
 * Groups a mapped rail with its tiles and an optional separate fixture tile.
 */
package com.beltera.tvapp.presentation.rails.mapper

import com.beltera.tvapp.presentation.tiles.mapper.TileData

data class RailOfTiles(
    val railData: RailData,
    val fixtureTile: TileData?,
    val tiles: List<TileData>
)
