package com.beltera.playback.api

import com.beltera.playback.api.exoplayer.PlaybackState

/**
 * Unlike PlaybackListener, every member here is abstract, so each implementation must answer all
 * of them.
 */
interface PlaybackPlayerViewEventListener {

    /**
     * Returns true if video playback should be closed for the given playback state.
     *
     * @param playbackState last player playback state
     */
    fun shouldCloseVideoPlayback(playbackState: PlaybackState): Boolean

    fun onAdStateChanged(isPlaying: Boolean)

    /**
     * Both values are passed together so the receiver can compute progress without querying the
     * player.
     */
    fun onPlayerTimeChange(currentPosition: Long, duration: Long)

    fun onPlayerControlsChange(visible: Boolean)

    fun onPlayerStateChange(playbackState: PlaybackState)

    /**
     * Returns true if the player view should release the player after playback has ended.
     */
    fun shouldReleasePlayerAfterPlaybackEnded(): Boolean
}
