/*
 * Error callback that ignores the Throwable and still runs the presenter's delayed resume-point
 * update.
 */
package com.beltera.player.presenter

internal class PlaybackPresenterInvokeDelayedResumePointUpdateClosure1x1x2(private val presenter: PlaybackPresenter): Function1<Throwable, Unit> {
    override fun invoke(p: Throwable) = presenter.invokeDelayedResumePointUpdate()
}
