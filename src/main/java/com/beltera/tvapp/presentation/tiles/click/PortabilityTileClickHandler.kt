/*
 * Stops navigation for a tile that the portability service reports as not portable. It shows the
 * portability pop-up only when the banner is available, and it always clears the tile to navigate.
 * Portable tiles go to the next handler, if one is set.
 */
package com.beltera.tvapp.presentation.tiles.click

import com.beltera.tvapp.domain.portability.DaznPortabilityService
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.usecase.ClearTileToNavigateUseCase
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService

class PortabilityTileClickHandler(
    private val portabilityService: DaznPortabilityService,
    private val clearTileToNavigate: ClearTileToNavigateUseCase,
    private val showPortabilityPopUp: () -> Unit,
    private val daznPortabilityAvailabilityService: DaznPortabilityAvailabilityService,
) : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        if (portabilityService.isTileNotPortable(tile)) {
            // The pop-up is optional, but clearing the navigation target happens in both cases.
            if (daznPortabilityAvailabilityService.isAvailableForPortabilityBanner()) showPortabilityPopUp()
            clearTileToNavigate()
        } else {
            nextHandler?.handle(tile)
        }
    }
}
