/*
 * Opens the PGA screen for the clicked tile's eventId when tiered pricing reports the tile as
 * locked and its paywall type is PGA. Any other tile goes to the next handler, if one is set. The
 * check converts the tile, tries to change its parent, and then compares the paywall type.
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

class PgaPaywallTileClickHandler(
    private val tieredPricingApi: TieredPricingApi,
    private val tileMobileConverter: TileMobileConverter,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val appNavController: NavController?,
    private val getTilePaywallType: TilePaywallTypeUtil
) : ChainedTileClickHandler() {

    override suspend fun handle(tile: Tile) {
        if (shouldHandle(tile)) {
            // If appNavController is null, the click stops here without navigating.
            appNavController?.navigate(Screen.Pga.createRoute(tile.eventId))
        } else {
            nextHandler?.handle(tile)
        }
    }

    fun shouldHandle(tile: Tile): Boolean {
        val tileAsMobileTile = tileMobileConverter.convertDomainToMobileTile(tile)
        // This call runs before the lock test on every check, including for tiles that end up
        // going to another handler.
        parentTileUpdaterApi.tryChangingParentFor(tileAsMobileTile)
        val paywallTileType = with(getTilePaywallType) { tile.paywallType() }
        return tieredPricingApi.isContentLocked(tile = tileAsMobileTile) &&
            paywallTileType == TilePaywallType.PGA
    }
}
