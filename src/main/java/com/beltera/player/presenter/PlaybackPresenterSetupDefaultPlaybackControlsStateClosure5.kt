/*
 * View-to-state mapper that builds the on-demand playback controls state by delegating to the
 * view.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

object PlaybackPresenterSetupDefaultPlaybackControlsStateClosure5 : (PlaybackContract.View) -> PlaybackControlsState {
    override fun invoke(view: PlaybackContract.View): PlaybackControlsState =
        view.buildVodPlaybackControlsState()
}
