/*
 * Contract for asking to close the player, or to reload a tile with its dispatch origin.
 */
package com.beltera.event.actions.tivusat

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

interface TivusatEventActionsPublisher {
    fun doOnClosePlayer()
    fun doOnReloadVideo(tile: Tile, origin: PlaybackDispatchSource.Origin)
}
