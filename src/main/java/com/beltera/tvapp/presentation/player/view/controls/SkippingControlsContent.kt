/*
 * Shows the player screen while a skip is in progress and turns remote-control keys into playback
 * callbacks. A full-size focusable Box reads each key and decides from the flags passed in whether
 * to go back, play, skip, start an accelerating seek or end one. Inside it, PlaybackControls draws
 * the usual controls for the skipping state and SkipIconAnimated shows the skip icon. Each time a
 * new skippingState arrives, a LaunchedEffect calls doSkipDelayed, so the delayed skip follows the
 * state the caller supplies.
 */
package com.beltera.tvapp.presentation.player.view.controls

import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_BACK as BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER as DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_LEFT as DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT as DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_ENTER as ENTER
import android.view.KeyEvent.KEYCODE_ESCAPE as ESCAPE
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

import com.beltera.tvapp.domain.playback.model.PlaybackTimerData
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.TvPlayer
import com.beltera.tvapp.presentation.player.view.SkipIconAnimated

@Composable
fun SkippingControlsContent(
    isScrubBarFocused: Boolean,
    player: TvPlayer.TvPlayerListener,
    skippingState: PlaybackState.Skipping,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    doSkipDelayed: () -> Unit,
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
    playbackTimerData: PlaybackTimerData,
    onJumpToLiveClick: () -> Unit,
    onScrubBarFocusChange: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .onKeyEvent {
                // Returning true consumes the key; false lets other handlers see it.
                return@onKeyEvent when (it.nativeKeyEvent.keyCode) {
                    // Acting only on ACTION_UP makes one press fire once; the matching down event
                    // returns false.
                    BACK, ESCAPE -> if (it.nativeKeyEvent.action == ACTION_UP) {
                        onBack()
                        true
                    } else {
                        false
                    }
                    DPAD_CENTER, ENTER -> if (it.nativeKeyEvent.action == ACTION_UP) {
                        // When controls are disabled, the first confirm press only reveals them,
                        // and a later press calls onPlay.
                        if (areControlsEnabled.not()) {
                            showControls()
                        } else {
                            onPlay()
                        }
                        true
                    } else {
                        false
                    }
                    DPAD_LEFT -> when {
                        // A held key reports isLongPress on its repeated down events, so this
                        // check comes before ACTION_UP and each repeat asks for accelerating seek.
                        it.nativeKeyEvent.isLongPress -> {
                            onAcceleratingSeekBackward()
                            true
                        }
                        it.nativeKeyEvent.action == ACTION_UP -> when {
                            // The release after an accelerating seek ends that seek instead of
                            // also doing a single skip.
                            acceleratingSeekOccurred -> {
                                onAcceleratingSeekReleased()
                                true
                            }
                            // A short press skips only when both skip seek and controls are
                            // enabled; otherwise the key is left unconsumed.
                            isSkipSeekEnabled && areControlsEnabled -> {
                                onSkipBackward()
                                true
                            }
                            else -> false
                        }
                        else -> false
                    }
                    DPAD_RIGHT -> when {
                        it.nativeKeyEvent.isLongPress -> {
                            onAcceleratingSeekForward()
                            true
                        }
                        it.nativeKeyEvent.action == ACTION_UP -> when {
                            acceleratingSeekOccurred -> {
                                onAcceleratingSeekReleased()
                                true
                            }
                            // Unlike left, a forward skip also needs
                            // player.canPerformFastForward() to be true, so a press it refuses is
                            // not consumed.
                            isSkipSeekEnabled && areControlsEnabled && player.canPerformFastForward() -> {
                                onSkipForward()
                                true
                            }
                            else -> false
                        }
                        else -> false
                    }
                    else -> false
                }
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        PlaybackControls(
            isScrubBarFocused = isScrubBarFocused,
            playbackState = skippingState,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = onSubMenuItemClick,
            playbackTimerData = playbackTimerData,
            onJumpToLiveClick = onJumpToLiveClick,
            onScrubBarFocusChange = onScrubBarFocusChange
        )

        // The icon animation gets the player's controls hide timeout as its timing.
        SkipIconAnimated(skippingState, player.controlsHideTimeoutMs)

        // Keying on skippingState restarts the effect whenever a new skipping state object
        // arrives, calling doSkipDelayed once for each.
        LaunchedEffect(skippingState) {
            doSkipDelayed()
        }
    }
}
