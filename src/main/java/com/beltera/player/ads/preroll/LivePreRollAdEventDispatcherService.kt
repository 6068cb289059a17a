/*
 * Relays published events through a PublishProcessor, so slow subscribers get only the latest
 * event, and later subscribers see nothing published before they joined.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.LivePreRollEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class LivePreRollAdEventDispatcherService @Inject constructor() : LivePreRollAdEventDispatcher {

    private val eventsProcessor = PublishProcessor.create<LivePreRollEvent>()

    override fun observeAdEvents(): Flowable<LivePreRollEvent> = eventsProcessor.onBackpressureLatest()

    override fun publish(event: LivePreRollEvent) = eventsProcessor.onNext(event)
}
