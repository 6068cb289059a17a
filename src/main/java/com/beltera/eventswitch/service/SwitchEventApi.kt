/*
 * Adds to the name-provider contract the calls that decide switch-event visibility and type,
 * reduce a tile to free-to-view content, and order its playable tiles.
 */
package com.beltera.eventswitch.service

import com.beltera.tile.api.model.Tile

interface SwitchEventApi : SwitchEventNameProviderApi {

    fun shouldBeVisible(tile: Tile?): Boolean
    fun getSwitchEventType(tile: Tile?): SwitchEventType
    fun getSwitchEventTypeByRelatedAmount(tile: Tile?): SwitchEventType
    fun convertTileToFreeToViewOnlyContentTileIfNeeded(tile: Tile?): Tile?
    fun sortPlayableItems(tile: Tile): List<Tile>
}
