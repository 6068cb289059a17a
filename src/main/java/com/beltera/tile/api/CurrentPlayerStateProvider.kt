/*
 * Callback contract for being told about the tile now playing, passed as an Optional.
 */
package com.beltera.tile.api

import com.beltera.core.Optional
import com.beltera.tile.api.model.Tile

interface CurrentPlayerStateProvider {
    fun onPlaybackTileChanged(value: Optional<Tile>)
}
