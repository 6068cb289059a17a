package com.beltera.tile.api

import com.beltera.tile.api.model.Tile

/**
 * Determines if the user should have access to the playable for the provided [Tile] media.
 */
interface UserShouldAccessPaidContentUseCase {
    /**
     * True when access to the tile's playable should be granted.
     */
    fun execute(tile: Tile): Boolean
}
