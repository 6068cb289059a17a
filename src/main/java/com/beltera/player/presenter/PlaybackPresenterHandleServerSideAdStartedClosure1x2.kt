/*
 * Selector that maps a playback view to the live 24/7 controls state, which the view itself
 * builds.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

internal object PlaybackPresenterHandleServerSideAdStartedClosure1x2: Function1<PlaybackContract.View, PlaybackControlsState> {
    override fun invoke(view: PlaybackContract.View) = view.buildLive24On7PlaybackControlsState()
}
