/*
 * Callback interface for playback lifecycle, view-mode, control and scrubbing events; every method
 * has an empty default body, so implementers override only the events they need.
 */
package com.beltera.playback.api

import com.beltera.tile.api.model.Tile

interface PlaybackListener {

    /**
     * Both the initialized and played events carry the tile, the resume flag and the current view
     * mode.
     */
    fun onPlaybackInitialized(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) { }

    fun onPlaybackPlayed(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) { }

    fun onPlaybackBuffering() { }

    fun onPlaybackReady(playWhenReady: Boolean) { }

    fun onPlaybackDetached() { }

    fun onPlaybackPaused() { }

    fun onPlaybackStopped() { }

    fun onPlaybackEnded() { }

    fun onPlayerViewModeChanged(mode: PlayerViewMode) { }

    fun onVideoSourceUpdated() { }

    fun onPlaybackControlsChanged(playbackControlsState: PlaybackControlsState) { }

    fun onScrubbingStart() { }

    fun onScrubbingStopped() { }

    fun onFastForward() { }

    fun onRewind() { }
}
