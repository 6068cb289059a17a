/*
 * Callback that sends a DAZNError raised during playback setup to the presenter's
 * onPlaybackInitializationError.
 */
package com.beltera.player.presenter

import com.beltera.error.api.model.DAZNError

internal class PlaybackPresenterInitializePlaybackClosure4(private val presenter: PlaybackPresenter): Function1<DAZNError, Unit> {
    override fun invoke(error: DAZNError) = presenter.onPlaybackInitializationError(error)
}
