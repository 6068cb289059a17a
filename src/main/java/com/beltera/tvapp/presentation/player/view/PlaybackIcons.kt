/*
 * Shows a short-lived play/pause or skip icon that appears whenever its state changes and fades
 * out after hideTimeoutMs. Both public icons delegate to AnimatedIcon and pass the state as the
 * key, so a new state makes the icon visible again and restarts the timer.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.beltera.tvapp.domain.player.model.Direction
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.R
import kotlinx.coroutines.delay

@Composable
fun PlayPauseIcon(playbackState: PlaybackState, hideTimeoutMs: Long) {
    // Paused shows the pause drawable; every other state shows the play drawable.
    AnimatedIcon(
        key = playbackState,
        icon = if (playbackState is PlaybackState.Paused) R.drawable.ic_icon_pause else R.drawable.ic_icon_play,
        hideTimeoutMs = hideTimeoutMs,
    )
}

@Composable
fun SkipIconAnimated(skippingState: PlaybackState.Skipping, hideTimeoutMs: Long) {
    // FORWARD picks the forward drawable; any other direction picks the back drawable.
    AnimatedIcon(
        key = skippingState,
        icon = if (skippingState.direction == Direction.FORWARD) R.drawable.skip_forward_ic else R.drawable.skip_back_ic,
        hideTimeoutMs = hideTimeoutMs,
    )
}

@Composable
private fun AnimatedIcon(key: Any, @DrawableRes icon: Int, hideTimeoutMs: Long) {
    // The flag is remembered per key, so a new key recreates it as visible. An equal key keeps the
    // old flag, even if it is already hidden.
    var visible by remember(key) { mutableStateOf(true) }
    // The effect restarts with the key, so a state change within hideTimeoutMs cancels the pending
    // hide and starts a new countdown.
    LaunchedEffect(key) {
        delay(hideTimeoutMs)
        visible = false
    }
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        // Color.Unspecified keeps the drawable's own colours. The null description leaves the icon
        // out of accessibility.
        Icon(painter = painterResource(id = icon), contentDescription = null, tint = Color.Unspecified)
    }
}
