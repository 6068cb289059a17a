/*
 * A full-screen focusable overlay that turns remote-control key presses into playback callbacks
 * and draws the playback controls with a play/pause indicator on top. Key handling runs in
 * onKeyEvent, and returning true there consumes the event. Most keys act only on ACTION_UP. Left
 * and right keys tell a long press, which drives accelerating seek, apart from a short release. A
 * short release ends an accelerating seek, or, if the non-function hook doesn't consume it, shows
 * the controls and may skip.
 */
package com.beltera.tvapp.presentation.player.view.controls

import android.view.KeyEvent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.testTag

import com.beltera.tvapp.domain.playback.model.PlaybackTimerData
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.TvPlayer
import com.beltera.tvapp.presentation.player.view.PlayPauseIcon

@Composable
fun PlayingControlsContent(
    isScrubBarFocused: Boolean,
    player: TvPlayer.TvPlayerListener,
    playbackState: PlaybackState,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    isSkipSeekEnabled: Boolean,
    areControlsEnabled: Boolean,
    acceleratingSeekOccurred: Boolean,
    showControls: () -> Unit,
    onPlay: () -> Unit,
    onBack: () -> Unit,
    onSkipBackward: () -> Unit,
    onSkipForward: () -> Unit,
    onAcceleratingSeekBackward: () -> Unit,
    onAcceleratingSeekForward: () -> Unit,
    onAcceleratingSeekReleased: () -> Unit,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
    onRemoteCenterClick: (controlsContent: ControlsContent) -> Boolean,
    onNonFunctionKeyEvent: (controlsContent: ControlsContent) -> Boolean,
    onRemoteMediaPlayPauseClick: (controlsContent: ControlsContent) -> Boolean,
    onJumpToLiveClick: () -> Unit,
    playbackTimerData: PlaybackTimerData,
    onScrubBarFocusChange: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .onPreviewKeyEvent { false }
            .testTag("PlayerScreenPlayingControls")
            .onKeyEvent { keyEvent ->
                with(keyEvent.nativeKeyEvent) {
                    when (keyCode) {
                        // Back and Escape act only on release; the down event returns false and is
                        // left unconsumed.
                        KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                            if (action == KeyEvent.ACTION_UP) {
                                onBack()
                                return@onKeyEvent true
                            }
                            return@onKeyEvent false
                        }
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            // Center and Enter pass to onRemoteCenterClick on release, tagged as
                            // PLAYING content, and the callback's Boolean decides whether the
                            // event is consumed.
                            return@onKeyEvent if (action == KeyEvent.ACTION_UP) onRemoteCenterClick(
                                ControlsContent.PLAYING
                            ) else false
                        }
                        // Vertical D-pad releases call onPlay instead of moving focus, and are
                        // consumed.
                        KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP -> {
                            return@onKeyEvent if (action == KeyEvent.ACTION_UP) {
                                onPlay()
                                true
                            } else {
                                false
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // isLongPress is true for the long-press flag Android sets on a held
                            // key's repeated down event, so such events call
                            // onAcceleratingSeekBackward. The final ACTION_UP still reaches the
                            // branch below.
                            if (isLongPress) {
                                onAcceleratingSeekBackward()
                                return@onKeyEvent true
                            }
                            if (action == KeyEvent.ACTION_UP) {
                                // acceleratingSeekOccurred tells a release that ends a long press
                                // apart from a short tap. For example, holding left and letting go
                                // calls onAcceleratingSeekReleased and performs no skip.
                                if (acceleratingSeekOccurred) {
                                    onAcceleratingSeekReleased()
                                    return@onKeyEvent true
                                } else if (!onNonFunctionKeyEvent(ControlsContent.PLAYING)) {
                                    showControls()
                                    // The controls are shown even when skipping is off or the
                                    // controls are disabled; in that case the event is returned
                                    // unconsumed.
                                    return@onKeyEvent if (isSkipSeekEnabled && areControlsEnabled) {
                                        onSkipBackward()
                                        true
                                    } else false
                                } else return@onKeyEvent true
                            } else {
                                return@onKeyEvent false
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            if (isLongPress) {
                                onAcceleratingSeekForward()
                                return@onKeyEvent true
                            }
                            if (action == KeyEvent.ACTION_UP) {
                                if (acceleratingSeekOccurred) {
                                    onAcceleratingSeekReleased()
                                    return@onKeyEvent true
                                } else if (!onNonFunctionKeyEvent(ControlsContent.PLAYING)) {
                                    showControls()
                                    // A forward skip also needs player.canPerformFastForward(), a
                                    // check the backward path does not make.
                                    return@onKeyEvent if (isSkipSeekEnabled && areControlsEnabled && player.canPerformFastForward()) {
                                        onSkipForward()
                                        true
                                    } else false
                                } else return@onKeyEvent true
                            } else {
                                return@onKeyEvent false
                            }
                        }
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            return@onKeyEvent if (action == KeyEvent.ACTION_UP) onRemoteMediaPlayPauseClick(
                                ControlsContent.PLAYING
                            ) else false
                        }
                        else -> {
                            // Unhandled keys return false so that parent handlers can still
                            // receive them.
                            return@onKeyEvent false
                        }
                    }
                }
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // PlaybackControls gets the state and callbacks exactly as passed in; key handling stays
        // on the enclosing Box.
        PlaybackControls(
            isScrubBarFocused = isScrubBarFocused,
            playbackState = playbackState,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = onSubMenuItemClick,
            playbackTimerData = playbackTimerData,
            onJumpToLiveClick = onJumpToLiveClick,
            onScrubBarFocusChange = onScrubBarFocusChange
        )
        // PlayPauseIcon is declared after PlaybackControls in the Box, so it draws above them. It
        // uses the player's controlsHideTimeoutMs as its hide timeout.
        PlayPauseIcon(playbackState = playbackState, hideTimeoutMs = player.controlsHideTimeoutMs)
    }
}
