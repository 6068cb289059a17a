/*
 * Turns platform transport-control callbacks into MediaSessionEvent items pushed through a
 * PublishProcessor, so play, pause, stop, fast-forward and rewind requests arrive as a reactive
 * stream. The same instance is both the Compat callback registered on the session through get()
 * and the event source returned by observeMediaEvents().
 */
package com.beltera.player.mediasession

import android.support.v4.media.session.MediaSessionCompat
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

open class MediaSessionCallback @Inject constructor() : MediaSessionCompat.Callback(),
    MediaSessionCallbackApi {

    /**
     * PublishProcessor keeps no history, so events emitted before anyone subscribes are lost, and
     * subscribers that have not requested items get a backpressure error.
     */
    private val mediaSessionCallbackProcessor: PublishProcessor<MediaSessionEvent> = PublishProcessor.create()

    override fun observeMediaEvents(): PublishProcessor<MediaSessionEvent> = mediaSessionCallbackProcessor

    override fun onPlay() {
        dispatchEvent(MediaSessionEvent.PLAY)
    }

    override fun onPause() {
        dispatchEvent(MediaSessionEvent.PAUSE)
    }

    override fun onStop() {
        dispatchEvent(MediaSessionEvent.STOP)
    }

    override fun onFastForward() {
        dispatchEvent(MediaSessionEvent.FAST_FORWARD)
    }

    override fun onRewind() {
        dispatchEvent(MediaSessionEvent.REWIND)
    }

    /**
     * Every override routes through here, so overriding this one method changes how all five
     * events are delivered.
     */
    open fun dispatchEvent(mediaSessionEvent: MediaSessionEvent) {
        mediaSessionCallbackProcessor.onNext(mediaSessionEvent)
    }

    override fun get(): MediaSessionCallback = this
}
