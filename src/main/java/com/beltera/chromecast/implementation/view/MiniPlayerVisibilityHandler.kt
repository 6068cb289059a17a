/*
 * Picks a visibility style for a tile. Live tiles are split into linear and non-linear, and the
 * non-linear style carries a 60-second offset. Non-live tiles are split by whether the view
 * reports a tablet or TV.
 */
package com.beltera.chromecast.implementation.view

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType

object MiniPlayerVisibilityHandler {

    private const val LIVE_SECONDS_OFFSET = 60

    fun resolveState(view: MiniPlayerContract.View, tile: Tile): MiniPlayerVisibilityStyle =
            if (tile.isLiveTile()) {
                if (tile.isLinear) {
                    MiniPlayerVisibilityStyle.LinearLive()
                } else {
                    MiniPlayerVisibilityStyle.Live(LIVE_SECONDS_OFFSET)
                }
            } else {
                // The view is consulted only for non-live tiles, and TV gets the same style as
                // tablet.
                if (view.isTablet() || view.isTV()) {
                    MiniPlayerVisibilityStyle.NonLiveTablet()
                } else {
                    MiniPlayerVisibilityStyle.NonLivePhone()
                }
            }

    private fun Tile.isLiveTile() = tileType == TileType.LIVE
}
