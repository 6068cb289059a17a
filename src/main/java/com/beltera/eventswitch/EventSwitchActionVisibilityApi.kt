/*
 * Answers whether switch-event actions should appear for a tile, which may be null.
 */
package com.beltera.eventswitch

import com.beltera.tile.api.model.Tile

interface EventSwitchActionVisibilityApi {

    fun shouldShowSwitchEventActions(tile: Tile?): Boolean
}
