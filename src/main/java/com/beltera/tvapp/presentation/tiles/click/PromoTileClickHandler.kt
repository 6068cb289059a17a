/*
 * Plays a PROMO tile that has video by opening the player with the tile's eventId. Any other tile
 * goes to the next handler, if one is set.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.navigation.Screen

class PromoTileClickHandler(
    private val appNavController: NavController?
) : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        if (shouldHandle(tile)) {
            // A matching tile with an empty eventId is used up here without playback or passing
            // on.
            tile.eventId.takeIf { it.isNotEmpty() }?.let {
                appNavController?.navigate(Screen.Player.createRoute(it))
            }
        } else {
            nextHandler?.handle(tile)
        }
    }

    fun shouldHandle(tile: Tile) = tile.tileType == TileType.PROMO && tile.hasVideo
}
