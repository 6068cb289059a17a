/*
 * Refreshes the player view mode through the presenter whenever the share dialog closes, but only
 * while playback is playing. A play event starts watching dialog close events, and pause, detach
 * or stop ends it. Each subscription is registered with the scheduler under this listener as its
 * key, which is how disposeFor(this) finds and cancels it.
 */
package com.beltera.player.share

import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.presenter.PlaybackContract
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.share.api.ShareApi
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class SharePlaybackListener @Inject constructor(private val shareApi: ShareApi,
                                                private val scheduler: ApplicationScheduler,
                                                private val playbackPresenter: PlaybackContract.Presenter) : PlaybackListener {

    override fun onPlaybackPlayed(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) {
        // Disposing before scheduling means a repeated play, such as a resume, does not stack a
        // second subscription.
        disposeObservingShareDialogCloseEvents()
        scheduleObservingShareDialogCloseEvents()
    }

    override fun onPlaybackPaused() {
        disposeObservingShareDialogCloseEvents()
    }

    override fun onPlaybackDetached() {
        disposeObservingShareDialogCloseEvents()
    }

    override fun onPlaybackStopped() {
        disposeObservingShareDialogCloseEvents()
    }

    fun scheduleObservingShareDialogCloseEvents() {
        // Errors from the close-event stream are ignored.
        scheduler.schedule(shareApi.observeDialogCloseEvents(),
                { playbackPresenter.updatePlayerViewMode() },
                { doNothing() },
                this)
    }

    fun disposeObservingShareDialogCloseEvents() {
        scheduler.disposeFor(this)
    }
}
