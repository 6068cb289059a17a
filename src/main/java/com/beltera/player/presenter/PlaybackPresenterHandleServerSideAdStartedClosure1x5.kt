/*
 * Selector that maps a playback view to the VOD server-side-ad controls state, which the view
 * builds.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

internal object PlaybackPresenterHandleServerSideAdStartedClosure1x5: Function1<PlaybackContract.View, PlaybackControlsState> {
    override fun invoke(view: PlaybackContract.View) = view.buildVodServerSideAdPlaybackControlsState()
}
