package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

/**
 * Stateless mapper choosing the live 24/7 controls state from the given view.
 */
internal object PlaybackPresenterHandleServerSideAdStartedClosure1x2: Function1<PlaybackContract.View, PlaybackControlsState> {
    override fun invoke(p1: PlaybackContract.View) = p1.buildLive24On7PlaybackControlsState()
}
