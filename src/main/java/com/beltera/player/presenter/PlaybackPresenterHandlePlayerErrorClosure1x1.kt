/*
 * Deferred action that holds an error and its message, and passes both to the presenter's
 * rotateOnPlaybackError each time it is invoked.
 */
package com.beltera.player.presenter

import com.beltera.error.api.model.ErrorMessage

internal class PlaybackPresenterHandlePlayerErrorClosure1x1(private val presenter: PlaybackPresenter,
                                       private val error: Throwable,
                                       private val errorMessage: ErrorMessage): Function0<Unit> {
    override fun invoke() = presenter.rotateOnPlaybackError(error, errorMessage)
}
