/*
 * The input side takes the current tile and the raw key moments that the menu entries are built
 * from.
 */
package com.beltera.player.settingsmenu

import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.tile.api.model.Tile

interface PlayerKeyMomentsPublisher {
    fun handleKeyMoments(keyMoments: List<KeyMoment>)
    fun setCurrentTile(tile: Tile?)
}
