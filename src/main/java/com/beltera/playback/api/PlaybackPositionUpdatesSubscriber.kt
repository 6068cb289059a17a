package com.beltera.playback.api

import io.reactivex.rxjava3.core.Flowable

/**
 * Subscribers receive positions as a Flowable, so backpressure applies to fast updates.
 */
interface PlaybackPositionUpdatesSubscriber {

    /**
     * Returns flowable stream with receiving playback position updates.
     */
    fun observePlaybackPositionUpdates(): Flowable<PlaybackPosition>
}
