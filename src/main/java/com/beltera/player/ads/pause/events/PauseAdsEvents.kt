/*
 * Implements both the publishing and subscribing sides over one PublishProcessor, so each
 * publisher call reaches the current subscribers, while a subscriber that joins later misses
 * earlier events.
 */
package com.beltera.player.ads.pause.events

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class PauseAdsEvents @Inject constructor() : PauseAdsEventPublisher, PauseAdsEventSubscriber {

    private val playbackEvents = PublishProcessor.create<PauseAdsEvent>()

    override fun onPauseAdHide() {
        playbackEvents.onNext(PauseAdHide)
    }

    override fun onPauseAdsVisible() {
        playbackEvents.onNext(PauseAdVisible)
    }

    override fun observePauseAdsEvents(): Flowable<PauseAdsEvent> = playbackEvents
}
