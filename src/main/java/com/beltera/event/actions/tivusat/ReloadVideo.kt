/*
 * Bundles a tile and its playback dispatch origin into one reload event.
 */
package com.beltera.event.actions.tivusat

import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

data class ReloadVideo(val tile: Tile, val dispatchOrigin: PlaybackDispatchSource.Origin)
