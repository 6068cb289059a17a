/*
 * Listens to playback events and makes the injected presenter refresh its stream specification on
 * every play event, whatever tile, resume flag or view mode is passed. Stop, detach and end events
 * do nothing.
 */
package com.beltera.player.mpx

import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.presenter.PlaybackContract
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

/**
 *  Updates the stream specification of the player when playback starts.
 */
class UpdateStreamSpecification @Inject constructor(val playbackPresenter: PlaybackContract.Presenter) : PlaybackListener {

    override fun onPlaybackPlayed(
        tile: Tile,
        resumingPlayback: Boolean,
        playerViewMode: PlayerViewMode,
    ) {
        playbackPresenter.updateStreamSpecification()
    }

    override fun onPlaybackStopped() {
        doNothing()
    }

    /**
     * Detach and end both reuse the stop handler, so changing onPlaybackStopped changes all three.
     */
    override fun onPlaybackDetached() = onPlaybackStopped()

    override fun onPlaybackEnded() = onPlaybackStopped()
}
