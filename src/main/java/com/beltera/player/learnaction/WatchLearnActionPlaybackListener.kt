/*
 * Translates player callbacks into the watch tracker's events. Buffering, stopping, pausing and a
 * held ready state all pause counting. A playing ready state and the end of scrubbing resume it.
 * Scrub start, rewind and fast forward stop the timer as progress changes, and ending or detaching
 * resets the tracker.
 */
package com.beltera.player.learnaction

import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class WatchLearnActionPlaybackListener @Inject constructor(
    private val watchLearnAction: WatchLearnActionApi
) : PlaybackListener {

    override fun onPlaybackInitialized(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) {
        watchLearnAction.onPlaybackTileInitialized(tile, resumingPlayback)
    }

    override fun onPlaybackBuffering() {
        watchLearnAction.onPlaybackPaused()
    }

    override fun onPlaybackReady(playWhenReady: Boolean) {
        // playWhenReady false means the player is ready but held, so counting must not run.
        if (playWhenReady) {
            watchLearnAction.onPlaybackResumed()
        } else {
            watchLearnAction.onPlaybackPaused()
        }
    }

    override fun onPlaybackPaused() {
        watchLearnAction.onPlaybackPaused()
    }

    override fun onPlaybackStopped() {
        watchLearnAction.onPlaybackPaused()
    }

    override fun onPlaybackEnded() {
        watchLearnAction.onPlaybackEnded()
    }

    override fun onPlaybackDetached() {
        watchLearnAction.onPlaybackEnded()
    }

    /**
     * Scrub start only stopped the timer, so this restart continues from the kept elapsed time.
     */
    override fun onScrubbingStopped() {
        watchLearnAction.onPlaybackResumed()
    }

    override fun onScrubbingStart() {
        watchLearnAction.onPlaybackProgressChanged()
    }

    override fun onRewind() {
        watchLearnAction.onPlaybackProgressChanged()
    }

    override fun onFastForward() {
        watchLearnAction.onPlaybackProgressChanged()
    }
}
