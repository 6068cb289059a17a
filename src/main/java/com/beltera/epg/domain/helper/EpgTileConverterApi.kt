package com.beltera.epg.domain.helper

import com.beltera.epg.domain.model.EpgProgramTile
import com.beltera.tile.api.model.Tile

/**
 * Provides a converter for [EpgProgramTile] into [Tile]
 */
interface EpgTileConverterApi {

    /**
     * Converts a program tile into a generic Tile, which is used for the locked-content check.
     */
    fun convertTile(epgProgramTile: EpgProgramTile): Tile
}
