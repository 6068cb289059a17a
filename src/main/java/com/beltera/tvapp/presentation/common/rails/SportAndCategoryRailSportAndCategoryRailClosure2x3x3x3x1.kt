/*
 * Handles a click on a tile. It navigates with the tile it receives, then stores that tile's
 * identifier in the shared savableClickedEventId state.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.domain.tile.model.Tile

class SportAndCategoryRailSportAndCategoryRailClosure2x3x3x3x1(
    private val onNavigateFromTile: (Tile) -> Unit,
    private val savableClickedEventId: MutableState<String>,
) : (Tile) -> Unit {

    override fun invoke(tile: Tile) {
        onNavigateFromTile(tile)
        // The tile's eventId is preferred. An empty eventId falls back to tile.id, so eventId ""
        // with id "t1" stores "t1".
        val eventId = tile.eventId
        savableClickedEventId.value =
            if (eventId.isEmpty()) tile.id else eventId
    }
}
