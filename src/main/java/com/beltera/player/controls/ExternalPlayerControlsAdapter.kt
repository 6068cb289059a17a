/*
 * Adapts the presenter's player controls view contract onto an externally built controls
 * implementation that is attached later through setExternalControls. Playback state calls such as
 * buffering, playing, pausing, hide timeout and controls state are forwarded to that
 * implementation through safe calls, so until it is attached they are silently dropped. Most other
 * view methods are deliberate no-ops. Key moment updates and events pushed in through
 * publishPlayerControlEvent all flow into one PublishProcessor, which subscribers read through
 * observeControlEvents. The presenter must be assigned before it is read, because its backing
 * field is lateinit.
 */
package com.beltera.player.controls

import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.eventswitch.SwitchEventContract
import com.beltera.extensions.doNothing
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.keymoments.implementation.view.TooltipContainerContract
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.playback.api.PlaybackControlsState
import com.google.android.exoplayer2.ui.TimeBar
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class ExternalPlayerControlsAdapter @Inject constructor() : PlayerControlsContract.View, ExternalPlayerControlsAdapterApi {

    /**
     * Stays null until setExternalControls runs, which is why every forwarding call below uses a
     * safe call.
     */
    private var externalPlayerControls: ExternalPlayerControlsApi? = null
    /**
     * Reading presenter before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var playerControlsPresenter: PlayerControlsContract.Presenter

    /**
     * A PublishProcessor delivers only to current subscribers, so events published before anyone
     * subscribes are lost.
     */
    val controlEventsProcessor: PublishProcessor<PlayerControlEvent> = PublishProcessor.create()

    override var onVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * Null until external controls are attached.
     */
    override val liveIconButton: LiveIndicator? get() = externalPlayerControls?.tvLiveIndicator

    override var presenter: PlayerControlsContract.Presenter
        get() = playerControlsPresenter
        set(value) {
            this.playerControlsPresenter = value
        }

    /**
     * Publishes the same KeyMomentsUpdated event as setBoxingKeyMomentsEntryPoint, so subscribers
     * cannot tell the two entry points apart.
     */
    override fun showKeyMoments(content: List<KeyMoment>) {
        publish(PlayerControlEvent.KeyMomentsUpdated(content))
    }

    override fun setKeyMomentsMenuVisibility(isVisible: Boolean) = doNothing()

    override fun setKeyMomentsComponentsVisibility(isVisible: Boolean) = Unit

    override fun setToggleInfoVisibility(isVisible: Boolean) = Unit

    override fun setFullscreenVisibility(isVisible: Boolean) = doNothing()

    override fun squeezeControlsDimensions(counterVisible: Boolean) = Unit

    override fun resetControlsDimensions() = Unit

    override fun toggleInfo(isChecked: Boolean) = Unit

    override fun toggleFullscreenButton(isChecked: Boolean) = doNothing()

    override fun toggleTrackSelector(isEnabled: Boolean) = Unit

    override fun setCloseButtonVisibility(isVisible: Boolean) = doNothing()

    override fun setDebugMode(isDebugMode: Boolean) = doNothing()

    /**
     * The value is passed through unchanged in milliseconds.
     */
    override fun setHideOutTimeout(timeoutMs: Long) {
        externalPlayerControls?.setControlsHideTimeout(timeoutMs)
    }

    override fun setBoxingKeyMomentsEntryPoint(content: List<KeyMoment>) {
        publish(PlayerControlEvent.KeyMomentsUpdated(content))
    }

    override fun setEndedMode() = doNothing()

    override val timeBar: TimeBar? get() = externalPlayerControls?.timeBar
    /**
     * Always null, so no event switch view is offered to callers.
     */
    override val switchEventView: SwitchEventContract.View? get() = null
    /**
     * onBackpressureBuffer queues events for slow subscribers; a bare PublishProcessor would
     * signal MissingBackpressureException when a subscriber has no outstanding demand.
     */
    override fun observeControlEvents(): Flowable<PlayerControlEvent> = controlEventsProcessor.onBackpressureBuffer()

    private fun publish(event: PlayerControlEvent) {
        controlEventsProcessor.onNext(event)
    }

    override fun updateProgress(
        positionMs: Long,
        bufferedPositionMs: Long?,
        durationMs: Long?,
        isInLiveRange: Boolean?,
        streamOffset: Long?
    ) = doNothing()

    override fun onPreparingMedia() {
        externalPlayerControls?.onPreparingMedia()
    }

    override fun onPreRollStarted() = Unit

    override fun onPreRollEnded() {
        externalPlayerControls?.onPreRollEnded()
    }

    override fun onPreRollClosed() = Unit

    override fun onBuffering() {
        externalPlayerControls?.onBuffering()
    }

    override fun onPlaying() {
        externalPlayerControls?.onPlaying()
    }

    override fun onPaused() {
        externalPlayerControls?.onPaused()
    }

    override fun refreshControlsForPlaying() = Unit

    override fun setupControlsState(state: PlaybackControlsState) {
        externalPlayerControls?.setupControlsState(state)
    }

    override fun toggleVisibility() {
        externalPlayerControls?.toggleVisibility()
    }

    /**
     * The force flag is ignored, so both forced and unforced calls show the controls with auto
     * hide.
     */
    override fun showWithAutoHide(force: Boolean) {
        externalPlayerControls?.showWithAutoHide()
    }

    override fun setSettingsMenuVisibility(isVisible: Boolean) = Unit

    override fun updateWatchNextVisibility(isVisible: Boolean) = doNothing()

    override fun setConnectionSupportHelpButton(isAvailable: Boolean) = doNothing()

    override fun setConnectionSupportHelpTranslatedString(text: String) = doNothing()

    override fun getChromecastButton(): MediaRouteButton? = null
    override fun getShowKeyMomentsMenuButton(): ShowKeyMomentMenuContract.View? = null

    override fun showTimeoutScreen() {
        externalPlayerControls?.showInactivityTimeoutScreen()
    }

    override fun clickFastForward() {
        externalPlayerControls?.onFastForward()
    }

    override fun clickRewind() {
        externalPlayerControls?.onRewind()
    }

    override fun init(
        keyMomentsPresenter: KeyMomentsTimeBarContract.Presenter,
        markersController: MarkersControllerApi,
        tooltipContainerPresenter: TooltipContainerContract.Presenter,
        showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter
    ) = Unit

    /**
     * Returns INVISIBLE rather than GONE both when the controls report hidden and when no controls
     * are attached yet.
     */
    override fun getViewVisibility(): Int = if (externalPlayerControls?.controlsVisibility == true) View.VISIBLE else View.INVISIBLE

    override fun publishPlayerControlEvent(event: PlayerControlEvent) {
        // Visibility events also notify onVisibilityChanged with true or false before being
        // published; every event, including those two, still reaches the processor.
        when (event) {
            is PlayerControlEvent.ControlsVisible -> onVisibilityChanged?.invoke(true)
            is PlayerControlEvent.ControlsInvisible -> onVisibilityChanged?.invoke(false)
            else -> doNothing()
        }

        publish(event)
    }

    /**
     * Replaces any previously attached controls without notifying them.
     */
    override fun setExternalControls(controls: ExternalPlayerControlsApi) {
        externalPlayerControls = controls
    }
}
