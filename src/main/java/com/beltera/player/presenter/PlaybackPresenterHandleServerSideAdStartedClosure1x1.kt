/*
 * Selector that maps a playback view to the live pre-roll controls state, which the view itself
 * builds.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

internal object PlaybackPresenterHandleServerSideAdStartedClosure1x1: Function1<PlaybackContract.View, PlaybackControlsState> {
    override fun invoke(view: PlaybackContract.View) = view.buildLivePreRollPlaybackControlsState()
}
