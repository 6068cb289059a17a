package com.beltera.playback.api

/**
 * Publisher of playback position updates in format of [PlaybackPosition].
 */
interface PlaybackPositionUpdatesPublisher {

    /**
     * Every update is handed to whatever observes the subscriber side.
     */
    fun postPlaybackPositionUpdate(position: PlaybackPosition)
}
