/*
 * Callback contract through which the player reports errors, DRM failures, track changes, state
 * transitions, position jumps and server-side ad boundaries.
 */
package com.beltera.playback.api.exoplayer

import com.beltera.error.api.model.ErrorMessage
import com.google.android.exoplayer2.drm.UnsupportedDrmException

interface PlaybackStateListener {

    fun onPlayerError(
        error: Throwable,
        errorMessage: ErrorMessage
    )

    /**
     * error is nullable, so implementations must handle a call that carries no exception.
     */
    fun onDrmSessionManagerError(error: Exception?)

    fun onDrmNotSupportedError(drmNotFoundException: UnsupportedDrmException)

    fun onTracksChanged()

    fun onPlaybackStateChanged(playWhenReady: Boolean, playbackState: PlaybackState)

    fun onPositionDiscontinuity(duration: Long, currentPosition: Long)

    fun onServerSideAdStarted()

    fun onServerSideAdEnded()

}
