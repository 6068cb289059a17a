/*
 * Tile click callback with an extra enhanced filter flag. It calls onNavigateFromTile with the
 * first five arguments plus the captured tile only when that flag is false. It saves a clicked id
 * on every call, whatever the flag.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.domain.rails.usecase.isMoreSportsSecondaryNavTile
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

class HomeScreenRailHomeScreenRailClosure2x3x3x21(
    private val onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    private val tile: Tile,
    private val savableClickedEventIdDelegate: MutableState<String>,
) : (TileType, String, String, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(
        tileType: TileType,
        eventId: String,
        tileId: String,
        skipLivePlayerIfProgramHasEnded: Boolean,
        licenseHasExpired: Boolean,
        isEnhancedFilterEnabled: Boolean,
    ) {
        // When the flag is true, no navigation happens in this callback, yet the clicked id below
        // is still saved.
        if (!isEnhancedFilterEnabled) {
            onNavigateFromTile(
                tileType,
                eventId,
                tileId,
                skipLivePlayerIfProgramHasEnded,
                licenseHasExpired,
                tile,
            )
        }

        // An empty eventId falls back to tileId: eventId "" with tileId "t9" yields "t9", while a
        // non-empty eventId is used as is.
        val clickedEventId = eventId.ifEmpty {
            tileId
        }

        // More sports secondary nav tiles store the "emptyValue" marker instead of an id
        setSavableClickedEventId(
            savableClickedEventIdDelegate,
            if (tile.id.isMoreSportsSecondaryNavTile()) "emptyValue" else clickedEventId,
        )
    }
}
