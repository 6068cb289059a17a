/*
 * Tile-selection callback that builds navigation arguments from the tile, invokes navigation, and
 * then records the clicked event id in shared state.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType

class HomeScreenRailHomeScreenRailClosure2x3x3x7x1(
    private val onNavigateFromTile: (
        TileType,
        String,
        String,
        Boolean,
        Boolean,
        Tile?
    ) -> Unit,
    private val savableClickedEventId: MutableState<String>
) : (Tile) -> Unit {
    override fun invoke(navigationTile: Tile) {
        // Access restriction means at least one entitlement id is present; there is no loading
        // check, so navigation always happens.
        onNavigateFromTile.invoke(
            navigationTile.tileType,
            navigationTile.eventId,
            navigationTile.id,
            navigationTile.isAgeRestricted,
            navigationTile.entitlementIds.isNotEmpty(),
            navigationTile
        )
        // An empty eventId falls back to the tile id.
        val resolvedEventId = navigationTile.eventId.ifEmpty { navigationTile.id }
        savableClickedEventId.value = resolvedEventId
    }
}
