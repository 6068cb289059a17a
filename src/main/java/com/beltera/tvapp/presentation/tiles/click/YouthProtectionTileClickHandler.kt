/*
 * Intercepts clicks on age-restricted or pin-protected tiles and sends them to the
 * youth-protection screen for the tile's event; any other click goes on to the next handler in the
 * chain. The decision combines tile fields with two stored flags that are read through use cases
 * on every click.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.domain.youthprotection.usecase.GetDontShowPinProtectionUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.GetWasShownPinProtectionUseCase
import com.beltera.tvapp.navigation.Screen

internal class YouthProtectionTileClickHandler(
    private val appNavController: NavController?,
    private val getDontShowPinProtectionUseCase: GetDontShowPinProtectionUseCase,
    private val getWasShownPinProtectionUseCase: GetWasShownPinProtectionUseCase,
) : ChainedTileClickHandler() {

    override suspend fun handle(tile: Tile) {
        // age-restricted or pin-protected tiles that aren't upcoming without video
        // open the YouthProtectionScreen, unless "do not show pin protection" is on
        // or the pin protection was already shown
        if (
            shouldHandle(tile) &&
            !isDontShowPinProtection(tile) &&
            !isAlreadyShownPinProtection(tile)
        ) {
            // With a null controller nothing happens here, and the click is not forwarded either.
            appNavController?.navigate(Screen.YouthProtection.createRoute(tile.eventId))
        } else {
            nextHandler?.handle(tile)
        }
    }

    private fun shouldHandle(tile: Tile) =
        !isUpcoming(tile) && (tile.isAgeRestricted || isPinProtected(tile))

    /**
     * A tile counts as upcoming only for these scheduling types and only while it has no video;
     * for example, a POSTPONED tile with video is not upcoming and can still be intercepted.
     */
    private fun isUpcoming(tile: Tile): Boolean {
        return when (tile.tileType) {
            TileType.UPCOMING,
            TileType.UPCOMING_ESTIMATED,
            TileType.DELAYED,
            TileType.POSTPONED,
            TileType.PROMO,
            -> !tile.hasVideo

            else -> false
        }
    }

    private fun isPinProtected(tile: Tile): Boolean =
        tile.isPinProtected && !getDontShowPinProtectionUseCase()

    private fun isDontShowPinProtection(tile: Tile): Boolean =
        getDontShowPinProtectionUseCase()

    private fun isAlreadyShownPinProtection(tile: Tile): Boolean =
        getWasShownPinProtectionUseCase()
}
