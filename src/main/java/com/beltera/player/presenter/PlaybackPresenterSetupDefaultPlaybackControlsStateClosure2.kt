/*
 * View-to-state mapper that builds the 24/7 live playback controls state by delegating to the
 * view.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

object PlaybackPresenterSetupDefaultPlaybackControlsStateClosure2 : (PlaybackContract.View) -> PlaybackControlsState {
    override fun invoke(view: PlaybackContract.View): PlaybackControlsState =
        view.buildLive24On7PlaybackControlsState()
}
