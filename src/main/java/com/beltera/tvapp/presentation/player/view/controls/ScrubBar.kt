/*
 * Draws a playback scrub bar: a full-width track, a filled part whose width follows elapsed time,
 * a dot placed relative to that filled part, and a seeking indicator shown only while playback is
 * seeking. The bar itself is the focus target. Its focus changes set the dot's size and color and
 * are reported outward through toggleSkipSeekEnabled. Focus is requested once on entry and again
 * whenever isScrubBarFocused becomes true, and onScrubBarFocusChange is called after each such
 * change.
 */
package com.beltera.tvapp.presentation.player.view.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.chalk40
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.player.PlaybackState

@Composable
fun ScrubBar(
    modifier: Modifier,
    isScrubBarFocused: Boolean,
    durationMillis: Long,
    passedMillis: Long,
    playbackState: PlaybackState,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    onScrubBarFocusChange: () -> Unit,
) {
    // Starts true so the dot is drawn enlarged before the first focus event arrives;
    // onFocusChanged then replaces it with the real state.
    var isFocused by remember { mutableStateOf(true) }
    val scrubBarFocusRequester = remember { FocusRequester() }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                isFocused = it.isFocused
                // Passes the same flag outward on every focus change, so the caller's skip-seek
                // setting always matches the dot's enlarged state.
                toggleSkipSeekEnabled.invoke(it.isFocused)
            }
            .focusRequester(scrubBarFocusRequester)
            .focusable()
            // additional padding so that dot which is now focused and enlarged has enough place to be drawn
            .padding(bottom = dimens.scrubBarDotFocusedDiameter / 2),
    ) {
        // The seeking reference is only constrained while the seeking indicator is composed.
        val (barBackground, passedIndicator, dot, seeking) = createRefs()
        BarBackground(
            Modifier.constrainAs(barBackground, ScrubBarScrubBarClosure2x1),
        )
        BarPassedIndicator(
            durationMillis = durationMillis,
            passedMillis = passedMillis,
            Modifier.constrainAs(passedIndicator, ScrubBarScrubBarClosure2x2),
        )
        // remember keyed on passedIndicator rebuilds the constraint object only when that
        // reference changes, not on every recomposition caused by passedMillis updates.
        ScrubBarDot(
            isFocused,
            Modifier.constrainAs(
                dot,
                remember(passedIndicator) { ScrubBarScrubBarClosure2x3x1(passedIndicator) },
            ),
        )
        // The smart cast lets playbackState be handed on as the Seeking type.
        if (playbackState is PlaybackState.Seeking) {
            SeekingIndicator(playbackState, passedMillis,
                modifier = Modifier
                    .padding(bottom = dimens.seekingIndicatorBottomPadding)
                    .constrainAs(
                        seeking,
                        remember(dot) { ScrubBarScrubBarClosure2x4x1(dot) },
                    ))
        }
    }
    // Runs once when the bar enters composition, so the bar takes focus as soon as it appears.
    LaunchedEffect(Unit) {
        scrubBarFocusRequester.requestFocus()
    }
    // Re-runs whenever isScrubBarFocused changes, including on first composition. A false value
    // skips the focus request, but onScrubBarFocusChange is still called.
    LaunchedEffect(isScrubBarFocused) {
        if (isScrubBarFocused) {
            scrubBarFocusRequester.requestFocus()
        }
        onScrubBarFocusChange()
    }
}

/**
 * Focus selects diameter, offset and color together. For example, a 12dp focused diameter gives a
 * 12dp yellow circle shifted 6dp left. requiredSize ignores incoming constraints, so the dot can
 * be larger than the bar's thickness.
 */
@Composable
fun ScrubBarDot(isFocused: Boolean, modifier: Modifier = Modifier) {
    // shifted left by half of its diameter, so the dot is centered on its anchor point
    Box(
        modifier = modifier
            .requiredSize(
                if (isFocused) dimens.scrubBarDotFocusedDiameter else dimens.scrubBarDotUnfocusedDiameter,
            )
            .offset(
                x = -(
                    if (isFocused) dimens.scrubBarDotFocusedDiameter else dimens.scrubBarDotUnfocusedDiameter
                    ) / 2,
            )
            .background(
                color = if (isFocused) neonYellow100 else chalk,
                shape = CircleShape,
            ),
    )
}

/**
 * The dim chalk40 track is drawn under the passed indicator, which is composed after it.
 */
@Composable
fun BarBackground(modifier: Modifier) {
    Box(
        modifier = modifier
            .height(dimens.scrubBarThickness)
            .fillMaxWidth()
            .background(color = chalk40),
    )
}

/**
 * The width fraction is the share of time passed: 30000 ms of 120000 ms gives 0.25, a quarter of
 * the track.
 */
@Composable
fun BarPassedIndicator(durationMillis: Long, passedMillis: Long, modifier: Modifier) {
    Box(
        modifier = modifier
            .height(dimens.scrubBarThickness)
            .fillMaxWidth(fraction = passedMillis.toFloat() / durationMillis)
            .background(color = chalk),
    )
}
