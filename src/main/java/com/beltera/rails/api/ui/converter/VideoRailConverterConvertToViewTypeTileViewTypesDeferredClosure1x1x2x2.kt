package com.beltera.rails.api.ui.converter

import com.beltera.tile.api.model.Tile

/**
 * Forwards a more-menu click on a tile to the converter options.
 */

class VideoRailConverterConvertToViewTypeTileViewTypesDeferredClosure1x1x2x2(val options: HomeViewTypeConverter.RailConverterOptions,
                         val tile: Tile) : () -> Unit {
    /**
     * Evaluated only when invoked, so the tile captured at construction is the one reported.
     */
    override fun invoke() = options.tileMoreMenuClick(tile)
}
