/*
 * No-argument callback that runs the presenter's invokeDelayedResumePointUpdate each time it is
 * called.
 */
package com.beltera.player.presenter

internal class PlaybackPresenterInvokeDelayedResumePointUpdateClosure1x1x1(private val presenter: PlaybackPresenter): Function0<Unit> {
    override fun invoke() = presenter.invokeDelayedResumePointUpdate()
}
