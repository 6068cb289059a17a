/*
 * Relays events from publish to observeAdEvents subscribers through one shared hot processor, so
 * events published with no subscriber are dropped.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.VodPreRollEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class VodPreRollAdEventDispatcherService @Inject constructor() : VodPreRollAdEventDispatcher {

    private val eventsProcessor: PublishProcessor<VodPreRollEvent> = PublishProcessor.create()

    /**
     * A slow subscriber receives only the newest pending event.
     */
    override fun observeAdEvents(): Flowable<VodPreRollEvent> = eventsProcessor.onBackpressureLatest()

    override fun publish(event: VodPreRollEvent) {
        eventsProcessor.onNext(event)
    }
}
