/*
 * Handles a click on a tile with five arguments. It navigates to the tile captured at construction
 * and then saves the clicked id. The tileType argument and both Boolean flags are unused.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

class SportAndCategoryRailSportAndCategoryRailClosure2x3x3x7(
    private val onNavigateFromTile: (Tile) -> Unit,
    private val tile: Tile,
    private val savableClickedEventId: MutableState<String>,
) : (TileType, String, String, Boolean, Boolean) -> Unit {

    override fun invoke(
        tileType: TileType,
        eventId: String,
        tileId: String,
        watchProgressFromPlayer: Boolean,
        letsYouWait: Boolean,
    ) {
        // Navigation happens before the state write and uses the stored tile.
        onNavigateFromTile(tile)
        // An empty eventId falls back to tileId. For example, eventId "" with tileId "t2" stores
        // "t2".
        savableClickedEventId.value =
            if (eventId.isEmpty()) tileId else eventId
    }
}
