/*
 * Declares the playback events the watch-time tracker reacts to: tile initialization, pause,
 * resume, progress change and end.
 */
package com.beltera.player.learnaction

import com.beltera.tile.api.model.Tile

interface WatchLearnActionApi {
    fun onPlaybackTileInitialized(tile: Tile, resumingPlayback: Boolean)
    fun onPlaybackPaused()
    fun onPlaybackResumed()
    fun onPlaybackProgressChanged()
    fun onPlaybackEnded()
}
