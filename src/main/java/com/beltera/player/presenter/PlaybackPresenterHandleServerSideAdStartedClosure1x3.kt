/*
 * Selector that maps a playback view to the live server-side-ad controls state, which the view
 * builds.
 */
package com.beltera.player.presenter

import com.beltera.playback.api.PlaybackControlsState

internal object PlaybackPresenterHandleServerSideAdStartedClosure1x3: Function1<PlaybackContract.View, PlaybackControlsState>{
    override fun invoke(view: PlaybackContract.View) = view.buildLiveServerSideAdPlaybackControlsState()
}
