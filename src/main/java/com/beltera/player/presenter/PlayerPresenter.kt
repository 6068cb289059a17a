/*
 * Presents a player view by sending playback requests to the playback presenter, view queries to
 * the attached view, and control events to the external controls adapter. Attaching hands this
 * instance to the command object, the parent and the view's event schedulers. Detaching undoes
 * those links and cancels scheduled work. An inactivity timer, kept under its own scheduler tag,
 * shows a timeout screen after six hours.
 */
package com.beltera.player.presenter

import com.beltera.eventswitch.SwitchEventContract
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.player.PlayerContract
import com.beltera.player.controls.ExternalPlayerControlsAdapterApi
import com.beltera.player.controls.ExternalPlayerControlsApi
import com.beltera.player.controls.PlayerControlEvent
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.extensions.doNothing

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PlayerPresenter @Inject constructor(
    val command: PlayerContract.Presenter.Command,
    val playbackPresenter: PlaybackContract.Presenter,
    val switchEventPresenter: SwitchEventContract.Presenter,
    val showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter,
    private val scheduler: ApplicationScheduler,
    private val externalPlayerControlsAdapter: ExternalPlayerControlsAdapterApi,
    private val parent: PlayerContract.Parent,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
) : PlayerContract.Presenter() {

    /**
     * super runs first, before this presenter is handed to the command, the parent and the view's
     * control and watch party schedulers.
     */
    override fun attachView(view: PlayerContract.View) {
        super.attachView(view)
        command.attach(presenter = this)
        parent.onPresenterReady(this)
        view.scheduleControlEvents(presenter = this)
        view.scheduleWatchPartyEvents(presenter = this)
    }

    /**
     * Tears down in roughly the reverse order of attachView, with super last.
     */
    override fun detachView() {
        command.detach(this)
        scheduler.disposeFor(subscriber = this)
        // The inactivity timer is registered under a string tag rather than under this presenter,
        // so disposing for this alone would leave it running.
        scheduler.disposeFor(subscriber = INACTIVITY_TIMEOUT_TIMER_TAG)
        parent.onPresenterDetached()
        super.detachView()
    }

    override fun setPlayerMode(playerViewMode: PlayerViewMode) {
        view.setPlayerMode(playerViewMode)
    }

    override fun getPlayerMode(): PlayerViewMode = view.getPlayerMode()

    override fun closePlayback(closePlaybackOrigin: ClosePlaybackOrigin) =
        playbackPresenter.closePlayback(closePlaybackOrigin)

    /**
     * The origin is always reported as the mini player, whereas closePlayback passes through the
     * caller's origin.
     */
    override fun stopPlayback() = playbackPresenter.stopPlayback(ClosePlaybackOrigin.MINI_PLAYER)

    override fun playVideo(
        tile: Tile,
        position: Long,
        resumingPlayback: Boolean,
        userLocation: Pair<Double, Double>?,
        playbackTrigger: PlaybackTrigger,
        deeplinkUrl: String?,
        restartingPlayback: Boolean,
    ) = playbackPresenter.playVideo(tile, position, resumingPlayback, userLocation, playbackTrigger, deeplinkUrl, restartingPlayback)

    override fun canPerformFastForward() =
        view.canPerformFastForward()

    /**
     * Read from the view on every access, never cached here.
     */
    override val contentDuration get() = view.getContentDuration()

    override val currentPlaybackPositionMs get() = view.getCurrentPositionMs()

    override fun isSettingsMenuVisible() = view.isSettingsMenuVisible()

    override fun setPlayerControls(controls: ExternalPlayerControlsApi) {
        externalPlayerControlsAdapter.setExternalControls(controls)
    }

    override fun publishPlayerControlEvent(event: PlayerControlEvent) {
        externalPlayerControlsAdapter.publishPlayerControlEvent(event)
    }

    /**
     * With forceStart false, only a timer that was already pending is restarted. With forceStart
     * true, any pending timer is replaced, so each call pushes the deadline back.
     */
    override fun startInactivityTimeoutScheduler(forceStart: Boolean) {
        // A positive count means a timer was running and gets restarted
        val isScheduled = scheduler.disposeFor(subscriber = INACTIVITY_TIMEOUT_TIMER_TAG) > 0

        // Example: forceStart false and disposeFor returning 0 skips scheduling, so no timer runs.
        if (forceStart || isScheduled) {
            // The delay is 6 hours, or 21,600,000 ms. On firing, the adapter shows the timeout
            // screen, and errors are ignored.
            scheduler.schedule(
                scheduler.timer(
                    delay = TimeUnit.HOURS.toMillis(6),
                    unit = TimeUnit.MILLISECONDS
                ),
                {
                    externalPlayerControlsAdapter.showTimeoutScreen()
                },
                { doNothing() },
                subscriber = INACTIVITY_TIMEOUT_TIMER_TAG
            )
        }
    }

    override fun playFromStart(shouldPlayFromStart: Boolean) =
        playbackPresenter.playFromStart(shouldPlayFromStart)

    /**
     * Only passes the injected scheduler through to the base command.
     */
    class Command @Inject constructor(scheduler: ApplicationScheduler) : PlayerContract.Presenter.Command(scheduler)

    companion object {
        // Identifies the inactivity timer to the scheduler so it can be disposed apart from this
        // presenter's other subscriptions.
        private const val INACTIVITY_TIMEOUT_TIMER_TAG = "TIMEOUT_SCHEDULER"
    }
}
