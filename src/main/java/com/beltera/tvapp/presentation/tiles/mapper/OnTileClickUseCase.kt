/*
 * Gathers the controllers and the error and portability callbacks from the mapper context and
 * passes them, with the clicked tile, to the click navigation.
 */
package com.beltera.tvapp.presentation.tiles.mapper

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.tiles.click.TileClickNavigation

import javax.inject.Inject

class OnTileClickUseCase @Inject constructor(
    private val tileNavigation: TileClickNavigation,
) {
    suspend fun Tile.onClick(context: TileMapper.Context) {
        val appNavController = context.appNavController
        // A null home controller throws IllegalArgumentException here, but the app controller may
        // be null.
        val homeNavController = requireNotNull(context.homeNavController)
        tileNavigation.onNavigateFromTile(
            appNavController,
            homeNavController,
            context::navigateToErrorScreen,
            context::showPortabilityPopUp,
            this,
        )
    }
}
