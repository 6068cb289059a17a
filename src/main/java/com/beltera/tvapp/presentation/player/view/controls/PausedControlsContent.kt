/*
 * Wraps the playback controls and the play/pause icon in a full-screen focusable Box whose key
 * handler turns remote keys into callbacks. Most keys act only on ACTION_UP. Left and right also
 * react to long presses to start accelerating seek, and the following release of that key ends the
 * seek through onAcceleratingSeekReleased instead of skipping. The handler's Boolean result tells
 * Compose whether the event was consumed, so returning false lets it reach other handlers. Each
 * callback that takes a ControlsContent is passed PAUSED.
 */
package com.beltera.tvapp.presentation.player.view.controls

import android.view.KeyEvent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import com.beltera.tvapp.domain.playback.model.PlaybackTimerData
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.TvPlayer
import com.beltera.tvapp.presentation.player.view.PlayPauseIcon

/**
 * Player controls shown while playback is paused. Handles remote key events
 * for back, pause, skip and accelerating seek.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PausedControlsContent(
    isScrubBarFocused: Boolean,
    player: TvPlayer.TvPlayerListener,
    playbackState: PlaybackState,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    isSkipSeekEnabled: Boolean,
    areControlsEnabled: Boolean,
    acceleratingSeekOccurred: Boolean,
    showControls: () -> Unit,
    onPause: () -> Unit,
    onBack: () -> Unit,
    onSkipBackward: () -> Unit,
    onSkipForward: () -> Unit,
    onAcceleratingSeekBackward: () -> Unit,
    onAcceleratingSeekForward: () -> Unit,
    onAcceleratingSeekReleased: () -> Unit,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
    onRemoteCenterClick: (ControlsContent) -> Boolean,
    onNonFunctionKeyEvent: (ControlsContent) -> Boolean,
    onRemoteMediaPlayPauseClick: (ControlsContent) -> Boolean,
    playbackTimerData: PlaybackTimerData,
    onJumpToLiveClick: () -> Unit,
    onScrubBarFocusChange: () -> Unit
) {
    // focusable() lets this Box take focus, so its onKeyEvent receives remote keys even when no
    // child holds focus.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .onKeyEvent {
                // The Android KeyEvent is read directly so its key codes, action and isLongPress
                // can be matched.
                val nativeKeyEvent = it.nativeKeyEvent
                when (nativeKeyEvent.keyCode) {
                    // Center and Enter act once on release; down events return false, and on
                    // release the caller's Boolean decides whether the key is consumed.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        if (nativeKeyEvent.action == KeyEvent.ACTION_UP) {
                            onRemoteCenterClick(ControlsContent.PAUSED)
                        } else {
                            false
                        }
                    }
                    // Back and Escape releases are always consumed after onBack runs.
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                        if (nativeKeyEvent.action == KeyEvent.ACTION_UP) {
                            onBack()
                            true
                        } else {
                            false
                        }
                    }
                    // isLongPress is checked before the release case, so a held key drives
                    // accelerating seek; a plain ACTION_DOWN matches neither case and returns
                    // false.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        when {
                            nativeKeyEvent.isLongPress -> {
                                onAcceleratingSeekBackward()
                                true
                            }
                            nativeKeyEvent.action == KeyEvent.ACTION_UP -> {
                                // When the caller reports that an accelerating seek happened, this
                                // release only ends it and performs no skip.
                                if (acceleratingSeekOccurred) {
                                    onAcceleratingSeekReleased()
                                    true
                                } else {
                                    // onNonFunctionKeyEvent gets the key first; if it consumes it,
                                    // the controls are not shown and no skip happens.
                                    if (onNonFunctionKeyEvent(ControlsContent.PAUSED)) return@onKeyEvent true
                                    // The controls are shown on every release that reaches here,
                                    // even when the skip below is refused and the event returns
                                    // false.
                                    showControls()
                                    if (isSkipSeekEnabled && areControlsEnabled) {
                                        onSkipBackward()
                                    } else {
                                        // If skip seek is not enabled, don't return true so the event
                                        // can still be propagated.
                                        return@onKeyEvent false
                                    }
                                    true
                                }
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    // Mirrors the left branch, but a forward skip also needs
                    // player.canPerformFastForward(). When that check is false, the controls still
                    // appear and the key propagates.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        when {
                            nativeKeyEvent.isLongPress -> {
                                onAcceleratingSeekForward()
                                true
                            }
                            nativeKeyEvent.action == KeyEvent.ACTION_UP -> {
                                if (acceleratingSeekOccurred) {
                                    onAcceleratingSeekReleased()
                                    true
                                } else {
                                    if (onNonFunctionKeyEvent(ControlsContent.PAUSED)) return@onKeyEvent true
                                    showControls()
                                    if (isSkipSeekEnabled && areControlsEnabled && player.canPerformFastForward()) {
                                        onSkipForward()
                                    } else {
                                        // If skip seek is not enabled, don't return true so the event
                                        // can still be propagated.
                                        return@onKeyEvent false
                                    }
                                    true
                                }
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    // Releases of up and down both go to onPause and are consumed; their down
                    // events return false.
                    KeyEvent.KEYCODE_DPAD_UP,
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (nativeKeyEvent.action == KeyEvent.ACTION_UP) {
                            onPause()
                            true
                        } else {
                            false
                        }
                    }
                    // A play/pause release is handed to the caller with PAUSED, and the caller's
                    // result decides whether it is consumed.
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        if (nativeKeyEvent.action == KeyEvent.ACTION_UP) {
                            onRemoteMediaPlayPauseClick(ControlsContent.PAUSED)
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The arguments are positional, so their order must match the parameter order of
        // PlaybackControls.
        PlaybackControls(
            isScrubBarFocused,
            playbackState,
            toggleSkipSeekEnabled,
            clickableSubMenuItems,
            onSubMenuItemClick,
            playbackTimerData,
            onJumpToLiveClick,
            onScrubBarFocusChange
        )
        // The icon is drawn after PlaybackControls, so it sits above them in the Box. It receives
        // the player's controlsHideTimeoutMs.
        PlayPauseIcon(playbackState, player.controlsHideTimeoutMs)
    }
}
