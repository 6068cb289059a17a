/*
 * Holds the video bitrate cap, which starts unlimited, and reports changes to one registered
 * observer; a null update resets the cap to Int.MAX_VALUE.
 */
package com.beltera.player.v2.engine.trackselector

import javax.inject.Inject

class DefaultTrackBitrateLimiter @Inject constructor() : TrackBitrateLimiter {

    override var maxBitrate: Int = Int.MAX_VALUE
        set(value) {
            if (field != value) {
                // Runs before the assignment, so reading maxBitrate inside the callback still
                // gives the old value.
                observer?.onMaxVideoBitrateChanged(value)
            }
            field = value
        }

    private var observer: VideoBitrateChangeObserver? = null

    override fun updateMaxBitrate(bitrate: Int?) {
        maxBitrate = bitrate ?: Int.MAX_VALUE
    }

    override fun registerObserver(observer: VideoBitrateChangeObserver) {
        this.observer = observer
    }

    companion object
}
