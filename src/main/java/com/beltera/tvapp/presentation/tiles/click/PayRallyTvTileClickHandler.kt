/*
 * Opens the Rally TV screen for the clicked tile's eventId when tiered pricing reports the tile as
 * locked and its paywall type is RALLY. Any other tile goes to the next handler, if one is set.
 * shouldHandle converts the tile, asks the parent updater to try changing its parent, and then
 * reads the paywall type before it combines both checks.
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
import com.beltera.tile.api.model.Tile as SdkTile

class PayRallyTvTileClickHandler(
    private val tieredPricingApi: TieredPricingApi,
    private val tileMobileConverter: TileMobileConverter,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val appNavController: NavController?,
    private val getTilePaywallType: TilePaywallTypeUtil
) : ChainedTileClickHandler() {

    override suspend fun handle(tile: Tile) {
        if (shouldHandle(tile)) {
            // With a null NavController the click is used up and nothing happens, because the
            // chain does not continue.
            appNavController?.navigate(Screen.RallyTv.createRoute(tile.eventId))
        } else {
            nextHandler?.handle(tile)
        }
    }

    fun shouldHandle(tile: Tile): Boolean {
        val tileAsMobileTile = tileMobileConverter.convertDomainToMobileTile(tile)
        // This runs on every check, even for tiles this handler will pass on, so checking a tile
        // has this side effect.
        parentTileUpdaterApi.tryChangingParentFor(tileAsMobileTile)
        val paywallTileType = with(getTilePaywallType) { tile.paywallType() }

        fun isContentLocked(tile: SdkTile): Boolean = tieredPricingApi.isContentLocked(tile = tile)

        fun paywallTypeIsRally(paywallTypeAsRally: TilePaywallType): Boolean =
            paywallTypeAsRally == TilePaywallType.RALLY

        // The lock check runs first, so the RALLY comparison is skipped for unlocked tiles.
        return isContentLocked(tileAsMobileTile) && paywallTypeIsRally(paywallTileType)
    }
}
