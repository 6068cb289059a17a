/*
 * Declares player-level analytics hooks for a tile's video starting and zoom actions.
 */
package com.beltera.playback.analytics.api

import com.beltera.tile.api.model.Tile

interface PlayerAnalyticsSenderApi {

    fun onVideoStarting(
        tile: Tile
    )

    fun sendZoomAction(type: ZoomAction)
}
