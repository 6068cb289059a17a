/*
 * Keeps playback in step with the switch-event dialog. When playback plays, it re-subscribes to
 * switch-event actions, and when playback pauses or detaches, it drops that subscription. While
 * subscribed, a dismissed dialog makes the playback presenter recompute the player view mode. The
 * subscription is registered with the shared scheduler under this listener as its key, and
 * disposeFor(this) uses that key to cancel it.
 */
package com.beltera.player.eventswitch.dialog

import com.beltera.eventswitch.SwitchEventAction
import com.beltera.eventswitch.SwitchEventActionSubscriber
import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.presenter.PlaybackContract
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class SwitchEventPlaybackListener @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val playbackPresenter: PlaybackContract.Presenter,
    private val switchEventActionPublisher: SwitchEventActionSubscriber
) : PlaybackListener {

    /**
     * Disposing before scheduling means a repeated play callback replaces the existing
     * subscription instead of adding a second one beside it.
     */
    override fun onPlaybackPlayed(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) {
        disposeObservingShareDialogCloseEvents()
        scheduleObservingShareDialogCloseEvents()
    }

    override fun onPlaybackDetached() {
        disposeObservingShareDialogCloseEvents()
    }

    override fun onPlaybackPaused() {
        disposeObservingShareDialogCloseEvents()
    }

    private fun scheduleObservingShareDialogCloseEvents() {
        scheduler.schedule(
            switchEventActionPublisher.observeSwitchEventActionChanges(),
            {
                // Only DialogDismissed has an effect; tile choices, dialog openings and stream
                // errors are ignored.
                when(it) {
                    is SwitchEventAction.OnTileChosen -> doNothing()
                    is SwitchEventAction.DialogOpened -> doNothing()
                    is SwitchEventAction.DialogDismissed -> playbackPresenter.updatePlayerViewMode()
                }
            },
            { doNothing() },
            this
        )
    }

    private fun disposeObservingShareDialogCloseEvents() = scheduler.disposeFor(this)
}
