/*
 * Deferred action that holds an error message and an HTTP status code, and passes both to the
 * presenter's onPlayerFatalError when invoked.
 */
package com.beltera.player.presenter

import com.beltera.error.api.model.ErrorMessage

internal class PlaybackPresenterOnPlaybackErrorClosure1x1(private val presenter: PlaybackPresenter,
                                      private val errorMessage: ErrorMessage,
                                      private val httpCode: Int): Function0<Unit> {
    override fun invoke() = presenter.onPlayerFatalError(errorMessage, httpCode)
}
