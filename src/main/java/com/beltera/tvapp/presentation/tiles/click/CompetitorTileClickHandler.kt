/*
 * Opens a fighter profile on the home navigator for tiles whose id marks a home-of-sport
 * competitor. Any other tile goes to the next handler, or is dropped if none is linked.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavHostController
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.HomeScreen
import com.beltera.tvapp.truedomain.homeofsport.CompetitorIdVariableApi

internal class CompetitorTileClickHandler(
    private val homeNavController: NavHostController,
    private val competitorIdVariableApi: CompetitorIdVariableApi
) : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        if (!shouldHandle(tile)) {
            nextHandler?.handle(tile)
            return
        }
        val competitorId = tile.id
        val route = HomeScreen.FighterProfile.createRoute(competitorId)
        homeNavController.navigate(route)
    }

    fun shouldHandle(tile: Tile): Boolean {
        // An id such as "Competitor:42" splits into type "Competitor" and competitor id "42". An
        // id without a colon gives one part and is rejected. Parts after the second are ignored.
        val idParts = tile.id.split(":")
        if (idParts.size < 2) return false
        val type = idParts[0]
        val competitorId = idParts[1]
        return type == "Competitor" && competitorIdVariableApi.isHomeOfSportCompetitor(competitorId)
    }
}
