/*
 * Defines what the player uses to drive its controls. User actions come out as a stream of control
 * events. Visibility, mode, sizing and progress are pushed in through setters. Playback and
 * pre-roll transitions are reported through `on…` callbacks. `init` supplies the key-moments,
 * marker, tooltip and menu presenters.
 */
package com.beltera.player.controls

import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.keymoments.implementation.view.TooltipContainerContract
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.playback.api.PlaybackControlsState
import io.reactivex.rxjava3.core.Flowable

interface DaznPlayerControlsViewApi {

    fun getViewVisibility(): Int

    /**
     * Emits user interactions as a `Flowable`, so subscribers get backpressure handling.
     */
    fun observeControlEvents(): Flowable<PlayerControlEvent>

    fun toggleVisibility()
    /**
     * `force` defaults to false, so callers may omit it.
     */
    fun showWithAutoHide(force: Boolean = false)
    /**
     * Receives the new visibility as a `Boolean`; null means no listener is registered.
     */
    var onVisibilityChanged: ((Boolean) -> Unit)?

    fun setupControlsState(state: PlaybackControlsState)

    fun setFullscreenVisibility(isVisible: Boolean)
    fun setKeyMomentsComponentsVisibility(isVisible: Boolean)
    fun setCloseButtonVisibility(isVisible: Boolean)
    fun setToggleInfoVisibility(isVisible: Boolean)
    fun setSettingsMenuVisibility(isVisible: Boolean)

    /**
     * Takes whether a counter is shown; `resetControlsDimensions` restores the normal sizes.
     */
    fun squeezeControlsDimensions(counterVisible: Boolean)
    fun resetControlsDimensions()

    fun toggleFullscreenButton(isChecked: Boolean)
    fun toggleInfo(isChecked: Boolean)
    fun toggleTrackSelector(isEnabled: Boolean)
    fun refreshControlsForPlaying()
    fun updateWatchNextVisibility(isVisible: Boolean)
    /**
     * Only `positionMs` is required. The other values default to null, so callers can update the
     * position alone.
     */
    fun updateProgress(
        positionMs: Long,
        bufferedPositionMs: Long? = null,
        durationMs: Long? = null,
        isInLiveRange: Boolean? = null,
        streamOffset: Long? = null,
    )

    fun clickRewind()
    fun clickFastForward()

    /**
     * Callbacks for playback and pre-roll transitions.
     */
    fun onPreparingMedia()
    fun onBuffering()
    fun onPlaying()
    fun onPaused()
    fun onPreRollStarted()
    fun onPreRollClosed()
    fun onPreRollEnded()

    fun init(
        keyMomentsPresenter: KeyMomentsTimeBarContract.Presenter,
        markersController: MarkersControllerApi,
        tooltipContainerPresenter: TooltipContainerContract.Presenter,
        showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter,
    )
}
