/*
 * Defines the closed set of events raised by the player controls, each carrying a showControls
 * flag. Most user actions keep the default of true. Visibility changes, key-moment menu and data
 * updates, pre-roll boundaries and the switch to DTT pass false. Because the hierarchy is sealed,
 * a when over it can be exhaustive, so a new subtype must be handled wherever such a when exists.
 */
package com.beltera.player.controls

import com.beltera.keymoments.api.model.KeyMoment

/**
 * showControls defaults to true, so a new subtype requests the controls unless it passes false
 * explicitly.
 */
sealed class PlayerControlEvent(val showControls: Boolean = true) {
    /**
     * Both visibility events pass false, including ControlsVisible, so reporting a visibility
     * change does not itself request the controls.
     */
    object ControlsVisible : PlayerControlEvent(showControls = false)
    object ControlsInvisible : PlayerControlEvent(showControls = false)

    data class SeekTo(val positionMs: Long) : PlayerControlEvent()
    data class ScrubStopped(val positionMs: Long) : PlayerControlEvent()
    /**
     * Positions are in milliseconds; Scrubbing alone adds a seekTo flag next to its position.
     */
    data class Scrubbing(val positionMs: Long, val seekTo: Boolean) : PlayerControlEvent()
    data class ScrubStarted(val positionMs: Long) : PlayerControlEvent()
    data class SetKeyMomentMenuVisibility(val isVisible: Boolean) : PlayerControlEvent(showControls = false)
    data class KeyMomentsUpdated(val keyMoments: List<KeyMoment>) : PlayerControlEvent(showControls = false)
    object PreRollEnded : PlayerControlEvent(showControls = false)
    object PreRollStarted : PlayerControlEvent(showControls = false)
    object SwitchToDtt : PlayerControlEvent(showControls = false)
    object ShowKeyMomentSideMenu : PlayerControlEvent()
    object ConnectionSupportHelp : PlayerControlEvent()
    object ToggleSettingsMenu : PlayerControlEvent()
    object TogglePlaybackDebug : PlayerControlEvent()
    object ToggleDiagnostic : PlayerControlEvent()
    object ToggleInfo : PlayerControlEvent()
    object ToggleClosedCaptions : PlayerControlEvent()
    object ToggleFullScreen : PlayerControlEvent()
    object Close : PlayerControlEvent()
    object JumpLive : PlayerControlEvent()
    object FastForwardLongClick : PlayerControlEvent()
    object FastForward : PlayerControlEvent()
    object Rewind : PlayerControlEvent()
    object Restart : PlayerControlEvent()
    object Pause : PlayerControlEvent()
    object Resume : PlayerControlEvent()
}
