package com.beltera.player.controls

import com.beltera.playback.api.PlaybackControlsState
import com.google.android.exoplayer2.ui.TimeBar

/**
 * Interface to support custom built player controls.
 */
@Suppress("TooManyFunctions")
interface ExternalPlayerControlsApi {

    /**
     * Used to retrieve state of the controls
     * @return [Boolean] if controls are visible or not
     */
    val controlsVisibility: Boolean

    /**
     * Used to retrieve TimeBar
     * @return [TimeBar] with subset of possibilities
     */
    val timeBar: TimeBar

    /**
     * Used to show/update live indicator
     * @return [LiveIndicator] component
     */
    val tvLiveIndicator: LiveIndicator

    /**
     * Callback about playback timeout
     */
    fun showInactivityTimeoutScreen()

    /**
     * Callback about preparing media
     */
    fun onPreparingMedia()

    /**
     * Callback about pre-roll end
     */
    fun onPreRollEnded()

    /**
     * Callback about media buffering
     */
    fun onBuffering()

    /**
     * Callback about playback start
     */
    fun onPlaying()

    /**
     * Callback about playback pause
     */
    fun onPaused()

    /**
     * Setup controls for playback
     * @param state [PlaybackControlsState] with details about playback
     */
    fun setupControlsState(state: PlaybackControlsState)

    /**
     * Callback about controls visibility changes
     */
    fun toggleVisibility()

    /**
     * Callback for showing controls with auto hide mechanism
     */
    fun showWithAutoHide()

    /**
     * Callback about forward action
     */
    fun onFastForward()

    /**
     * Callback about backward (rewind) action
     */
    fun onRewind()

    /**
     * Callback about controls hide timeout changed
     * @param timeoutMs timeout to hide controls
     */
    fun setControlsHideTimeout(timeoutMs: Long)
}
