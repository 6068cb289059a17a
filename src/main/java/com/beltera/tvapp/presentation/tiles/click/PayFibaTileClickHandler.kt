/*
 * Sends a click on a locked FIBA tile to the FIBA screen for its event and passes every other tile
 * to the next handler in the chain. shouldHandle converts the tile to its mobile form and calls
 * tryChangingParentFor on it. It then requires both that tieredPricingApi reports the content
 * locked and that the paywall type is FIBA.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.util.TilePaywallTypeUtil
import com.beltera.tvapp.navigation.Screen

class PayFibaTileClickHandler(
    private val tieredPricingApi: TieredPricingApi,
    private val tileMobileConverter: TileMobileConverter,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val appNavController: NavController?,
    private val getTilePaywallType: TilePaywallTypeUtil
) : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        if (shouldHandle(tile).not()) {
            nextHandler?.handle(tile)
        } else {
            appNavController?.navigate(Screen.Fiba.createRoute(tile.eventId))
        }
    }

    private fun shouldHandle(tile: Tile): Boolean {
        val tileMobile = tileMobileConverter.convertDomainToMobileTile(tile)
        // This runs on every click, before either check, whether or not the tile ends up handled
        // here.
        parentTileUpdaterApi.tryChangingParentFor(tileMobile)
        val paywallType = with(getTilePaywallType) { tile.paywallType() }
        return tileMobile.shouldHandleIsContentLocked() && paywallType.shouldHandleIsPaywallTypeIsFiba()
    }

    private fun com.beltera.tile.api.model.Tile.shouldHandleIsContentLocked() = tieredPricingApi.isContentLocked(this)

    private fun TilePaywallType.shouldHandleIsPaywallTypeIsFiba() = this == TilePaywallType.FIBA
}
