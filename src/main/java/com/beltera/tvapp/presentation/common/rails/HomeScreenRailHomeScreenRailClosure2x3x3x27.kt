/*
 * Tile-click callback that forwards the click, plus the captured tile, to navigation and then
 * records which event was clicked in shared Compose state.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

class HomeScreenRailHomeScreenRailClosure2x3x3x27(
    private val onNavigateFromTile: (
        TileType,
        String,
        String,
        Boolean,
        Boolean,
        Tile?
    ) -> Unit,
    private val tile: Tile,
    private val savableClickedEventId: MutableState<String>
) : (TileType, String, String, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(
        tileType: TileType,
        eventId: String,
        tileId: String,
        isAgeRestricted: Boolean,
        isAccessRestricted: Boolean,
        isLoading: Boolean
    ) {
        // While the tile is still loading, navigation is skipped, but the clicked id below is
        // recorded regardless.
        if (!isLoading) {
            onNavigateFromTile.invoke(tileType, eventId, tileId, isAgeRestricted, isAccessRestricted, tile)
        }
        // An empty eventId falls back to tileId; for example, eventId "" with tileId "t1" stores
        // "t1".
        val resolvedEventId = if (eventId.isEmpty()) tileId else eventId
        savableClickedEventId.value = resolvedEventId
    }
}
