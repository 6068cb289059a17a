/*
 * Starts playback for a clicked tile whose type is playable, which the paid-content use case
 * allows, and which has video. Any other tile is passed to the next handler, if one is set. A
 * matching tile with an empty eventId is used up without navigating.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.navigation.Screen

class PlaybackForPartialTileClickHandler(
    private val appNavController: NavController?,
    private val userShouldAccessPaidContentUseCase: UserShouldAccessPaidContentUseCase,
    private val tileMobileConverter: TileMobileConverter
) : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        if (shouldHandle(tile)) {
            // An empty eventId skips navigation but does not hand the tile on.
            tile.eventId.takeIf { it.isNotEmpty() }?.let {
                appNavController?.navigate(Screen.Player.createRoute(it))
            }
        } else {
            nextHandler?.handle(tile)
        }
    }

    /**
     * The checks short-circuit in order. A PROMO tile fails shouldBeHandled, so the paid-content
     * use case is never called for it and hasVideo is never read.
     */
    fun shouldHandle(tile: Tile) =
        shouldBeHandled(tileType = tile.tileType) &&
            userShouldAccessPaidContentUseCase.execute(
                tile = tileMobileConverter.convertDomainToMobileTile(tile = tile)
            ) &&
            tile.hasVideo

    /**
     * Only these five types are rejected; every other TileType, through the else branch, counts as
     * playable.
     */
    fun shouldBeHandled(tileType: TileType): Boolean = when (tileType) {
        TileType.UPCOMING,
        TileType.UPCOMING_ESTIMATED,
        TileType.DELAYED,
        TileType.POSTPONED,
        TileType.PROMO
        -> false

        else -> true
    }
}
