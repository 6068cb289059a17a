/*
 * Read side of the playback event stream, exposed as a Flowable.
 */
package com.beltera.player.playbackevents

import io.reactivex.rxjava3.core.Flowable

interface PlaybackEventsSubscriber {

    fun observePlaybackEvents(): Flowable<PlaybackEvent>
}
