/*
 * Tile click callback that passes navigation details on together with its captured tile, then
 * records the clicked id in saved state. The five invocation arguments go to onNavigateFromTile
 * unchanged and in order, with the tile added as the sixth. Navigation runs before the state
 * write.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

class HomeScreenRailHomeScreenRailClosure2x3x3x17(
    private val onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    private val tile: Tile,
    private val savableClickedEventIdDelegate: MutableState<String>,
) : (TileType, String, String, Boolean, Boolean) -> Unit {
    override fun invoke(
        tileType: TileType,
        eventId: String,
        tileId: String,
        skipLivePlayerIfProgramHasEnded: Boolean,
        licenseHasExpired: Boolean,
    ) {
        onNavigateFromTile(
            tileType,
            eventId,
            tileId,
            skipLivePlayerIfProgramHasEnded,
            licenseHasExpired,
            tile,
        )
        setSavableClickedEventId(
            savableClickedEventIdDelegate,
            eventId.ifEmpty {
                tileId
            },
        )
    }
}
