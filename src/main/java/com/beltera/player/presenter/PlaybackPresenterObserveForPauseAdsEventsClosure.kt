/*
 * Event callback that passes each PauseAdsEvent it receives to the presenter's
 * onObservePauseAdsEvents handler.
 */
package com.beltera.player.presenter

import com.beltera.player.ads.pause.events.PauseAdsEvent

internal class PlaybackPresenterObserveForPauseAdsEventsClosure(private val presenter: PlaybackPresenter): Function1<PauseAdsEvent, Unit> {
    override fun invoke(pauseAdsEvent: PauseAdsEvent) = presenter.onObservePauseAdsEvents(pauseAdsEvent)
}
