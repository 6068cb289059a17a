/*
 * Sends a tile to the Liga Segunda paywall screen when three things hold: its content is locked,
 * its paywall type is LIGASEGUNDA, and the user is not a Liga Segunda user. Every other tile goes
 * to the next handler. shouldHandle converts the domain tile to a mobile tile and passes it to
 * tryChangingParentFor before tiered pricing checks the lock.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.util.TilePaywallTypeUtil
import com.beltera.tvapp.domain.token.usecase.IsLigaSegundaUserUseCase
import com.beltera.tvapp.navigation.Screen

internal class LigaSegundaPaywallTileClickHandler(
    private val tieredPricingApi: TieredPricingApi,
    private val tileMobileConverter: TileMobileConverter,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val appNavController: NavController?,
    private val getTilePaywallType: TilePaywallTypeUtil,
    private val isLigaSegundaUser: IsLigaSegundaUserUseCase
) : ChainedTileClickHandler() {

    override suspend fun handle(tile: Tile) {
        if (!shouldHandle(tile)) {
            nextHandler?.handle(tile)
            return
        }

        // If appNavController is null, a matching tile is consumed without navigating and is not
        // forwarded.
        appNavController?.navigate(Screen.LigaSegundaPaywall.createRoute(tile.eventId))
    }

    fun shouldHandle(tile: Tile): Boolean {
        // The conversion and parent update run on every click, even for tiles that end up
        // forwarded.
        val mobileTile = tileMobileConverter.convertDomainToMobileTile(tile).apply {
            parentTileUpdaterApi.tryChangingParentFor(this)
        }
        val paywallType = with(getTilePaywallType) { tile.paywallType() }
        // Because && short-circuits, isLigaSegundaUser runs only when the content is locked and
        // the paywall type matches.
        return tieredPricingApi.isContentLocked(mobileTile) &&
            paywallType == TilePaywallType.LIGASEGUNDA &&
            !isLigaSegundaUser()
    }
}
