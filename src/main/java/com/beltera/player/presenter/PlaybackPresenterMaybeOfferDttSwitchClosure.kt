/*
 * Event callback that passes each DttDialogEvent it receives to the presenter's onDttEvent
 * handler.
 */
package com.beltera.player.presenter

import com.beltera.dtt.DttDialogEvent

internal class PlaybackPresenterMaybeOfferDttSwitchClosure(private val presenter: PlaybackPresenter): Function1<DttDialogEvent, Unit> {
    override fun invoke(dttDialogEvent: DttDialogEvent) = presenter.onDttEvent(dttDialogEvent)
}
