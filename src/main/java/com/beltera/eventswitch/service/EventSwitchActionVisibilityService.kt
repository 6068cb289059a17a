/*
 * Decides whether switch-event actions are offered for a tile. It checks, in order, for a null
 * tile, for a tile with no video and for a tile with no playable related tiles before any guest
 * rule applies. Guests also need OpenBrowseApi's free-to-view state and at least two free-to-view
 * playable tiles.
 */
package com.beltera.eventswitch.service

import com.beltera.eventswitch.EventSwitchActionVisibilityApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.allPlayableTiles
import com.beltera.tile.api.model.playableRelated
import javax.inject.Inject

class EventSwitchActionVisibilityService @Inject constructor(private val openBrowseApi: OpenBrowseApi) : EventSwitchActionVisibilityApi {

    override fun shouldShowSwitchEventActions(tile: Tile?): Boolean {
        return when {
            tile == null -> false
            !tile.hasVideo -> false
            tile.playableRelated().isEmpty() -> false
            // Non-guests reach else and get true. A guest passes only when free-to-view mode is
            // active and the count is 2 or more, so a guest with one free-to-view tile gets false.
            // When the mode is inactive, && skips the count.
            openBrowseApi.isGuest() -> openBrowseApi.isActiveWithFreeToView() && hasAtLeastTwoFreeToViewTiles(
                tile
            )
            else -> true
        }
    }

    fun hasAtLeastTwoFreeToViewTiles(tile: Tile): Boolean {
        return getNumberOfFreeToViewTiles(tile) >= 2
    }

    fun getNumberOfFreeToViewTiles(tile: Tile): Int {
        // Counts over allPlayableTiles rather than only the related list.
        return tile.allPlayableTiles().filter { it.isFreeToView }.size
    }
}
