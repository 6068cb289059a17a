package com.beltera.tvapp.presentation.player.view.controls

import android.view.KeyEvent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

import com.beltera.tvapp.domain.playback.model.PlaybackTimerData
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.TvPlayer

@Composable
fun SeekingControlsContent(
    isScrubBarFocused: Boolean,
    player: TvPlayer.TvPlayerListener,
    seekingState: PlaybackState.Seeking,
    toggleSkipSeekEnabled: (enabled: Boolean) -> Unit,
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
    onSubMenuItemClick: (item: PlayerSubMenuItem) -> Unit,
    playbackTimerData: PlaybackTimerData,
    onJumpToLiveClick: () -> Unit,
    onScrubBarFocusChange: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .onKeyEvent { event ->
                event.nativeKeyEvent.run {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Android marks repeated down events with the long-press flag while
                            // the key is held, so this callback can run several times during one
                            // hold. Each of those events is consumed.
                            if (isLongPress) {
                                onAcceleratingSeekBackward()
                                true
                            } else if (action == KeyEvent.ACTION_UP) {
                                // This check comes before the skip flags, so the release that ends
                                // a hold never also triggers a skip seek.
                                if (acceleratingSeekOccurred) {
                                    // A release after an accelerating seek ends it
                                    // instead of triggering a skip seek.
                                    onAcceleratingSeekReleased()
                                    true
                                } else if (isSkipSeekEnabled && areControlsEnabled) {
                                    onSkipBackward()
                                    true
                                } else {
                                    // Returning false leaves the release unconsumed, so other key
                                    // handlers can still act on it.
                                    false
                                }
                            } else {
                                // A plain press-down (not a long press) is not consumed. The
                                // action happens only on release, and the down event can still
                                // reach other handlers.
                                false
                            }
                        }

                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            if (isLongPress) {
                                onAcceleratingSeekForward()
                                true
                            } else if (action == KeyEvent.ACTION_UP) {
                                // This check comes before the skip and fast-forward checks, so
                                // releasing after a forward hold only ends the accelerating seek.
                                if (acceleratingSeekOccurred) {
                                    // A release after an accelerating seek ends it
                                    // instead of triggering a skip seek.
                                    onAcceleratingSeekReleased()
                                    true
                                } else if (
                                    isSkipSeekEnabled && areControlsEnabled &&
                                    player.canPerformFastForward()
                                ) {
                                    // Skip forward only when the player allows fast-forward
                                    onSkipForward()
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        }

                        // Only the release acts. When controls are hidden, the first press reveals
                        // them instead of calling onPlay.
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            if (action == KeyEvent.ACTION_UP) {
                                if (!areControlsEnabled) {
                                    // When controls are not enabled, then show controls.
                                    showControls()
                                } else {
                                    onPlay()
                                }
                                // The release is consumed in both branches, whether it shows the
                                // controls or calls onPlay.
                                true
                            } else {
                                false
                            }
                        }

                        // Back is consumed only on release. The down event is left for other
                        // handlers.
                        KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                            if (action == KeyEvent.ACTION_UP) {
                                onBack()
                                true

                            } else {
                                false
                            }
                        }

                        else -> false
                    }
                }
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // If a child of these controls holds focus, a key reaches the outer onKeyEvent only when
        // the child does not consume it.
        PlaybackControls(
            isScrubBarFocused = isScrubBarFocused,
            playbackState = seekingState,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = onSubMenuItemClick,
            playbackTimerData = playbackTimerData,
            onJumpToLiveClick = onJumpToLiveClick,
            onScrubBarFocusChange = onScrubBarFocusChange,
        )
    }
}
