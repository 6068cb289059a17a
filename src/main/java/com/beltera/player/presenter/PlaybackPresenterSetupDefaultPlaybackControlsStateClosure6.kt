/*
 * View-to-state mapper that builds the on-demand pre-roll playback controls state by delegating to
 * the given view.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

object PlaybackPresenterSetupDefaultPlaybackControlsStateClosure6 : (PlaybackContract.View) -> PlaybackControlsState {
    override fun invoke(view: PlaybackContract.View): PlaybackControlsState =
        view.buildVodPreRollPlaybackControlsState()
}
