package com.beltera.player.v2.engine.trackselector

/**
 * Int.MAX_VALUE means no limit.
 */
interface TrackBitrateLimiter {

    /**
     * @return maximum available bitrate for track selection
     */
    val maxBitrate: Int

    /**
     * Method for updating maximum available bitrate for track selection
     */
    fun updateMaxBitrate(bitrate: Int?)

    /**
     * Observer that listens to changes in [maxBitrate] changes
     */
    fun registerObserver(observer: VideoBitrateChangeObserver)
}
