package com.beltera.tvapp.data.source.playbackvideo

import com.beltera.tvapp.data.source.model.playback.PlaybackResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class which consists of playback related data.
 */
@Singleton
class PlaybackVideoLocalDataSource @Inject constructor() {
    /**
     * Shared through the singleton until clearVideoPlaybackData runs.
     */
    var playbackResponse: PlaybackResponse? = null

    private var storedVideoPosition: Long = 0

    // Zero positions are ignored; only clearVideoPlaybackData resets the position.
    var currentStoredVideoPosition: Long
        get() = storedVideoPosition
        set(value) {
            if (value != 0L) {
                storedVideoPosition = value
            }
        }

    /**
     * Bypasses the setter so the position really returns to zero.
     */
    fun clearVideoPlaybackData() {
        playbackResponse = null
        storedVideoPosition = 0
    }
}
