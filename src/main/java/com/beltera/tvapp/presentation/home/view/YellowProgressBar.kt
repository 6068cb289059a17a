/*
 * Renders a thin progress bar for the home screen from a view model's state flow.
 * YellowProgressBar collects the state and hands a ProgressUiState with a non-zero indicator to
 * ShowProgressBar. ShowProgressBar keeps its own animated progress value and steps it toward the
 * new target through animateProgress. Once that value reaches 0.99 the bar fades out over 500 ms
 * and the state's completion callback is invoked. ProgressBar draws the indicator over a fading
 * backdrop, tinting it between two yellows via lerp as progress grows.
 */
package com.beltera.tvapp.presentation.home.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.neonYellow40
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.tarmac90
import com.beltera.tvapp.presentation.home.viewmodel.HomeRailsViewModel
import kotlinx.coroutines.delay

@Composable
internal fun YellowProgressBar(
    homeRailsViewModel: HomeRailsViewModel,
) {
    // Recomposes whenever the view model's progress state flow emits a new value.
    val progressBarState by homeRailsViewModel.progressBarState.collectAsState()

    when (val currentState = progressBarState) {
        is HomeRailsViewModel.ProgressBarUiState.ProgressUiState -> {
            if (currentState.visualIndicatorProgress != 0) { // Show ProgressBar only when visualIndicatorProgress is non-zero
                ShowProgressBar(currentState)
            }
        }

        is HomeRailsViewModel.ProgressBarUiState.HiddenState -> {
            // Do nothing, progress bar is hidden
        }
    }
}

@Composable
internal fun ShowProgressBar(state: HomeRailsViewModel.ProgressBarUiState.ProgressUiState) {
    // Held across recompositions, so a new target animates on from the last shown value rather
    // than from zero.
    var progress by remember { mutableFloatStateOf(0f) }
    // Animate from the current progress to the new target whenever the indicator value changes
    LaunchedEffect(state.visualIndicatorProgress) {
        // Calculate progress to ensure at least 1%
        val newProgress = (state.visualIndicatorProgress.coerceAtLeast(1) / 100f)
            .coerceAtLeast(progress + 0.1f) // Ensure the target is at least 0.1 above the current progress
        // Keyed on the indicator, so a change cancels a running animation and restarts it from the
        // current progress. Example: indicator 30 with progress 0 gives target max(0.30, 0.10) =
        // 0.30.
        animateProgress(progress, newProgress, 200) { progress = it }
    }
    val shouldShowProgressBar = progress < 0.99f // Show ProgressBar if lower than 0.99f
    // Keeps ProgressBar composed during the 500 ms fade-out after progress crosses the threshold.
    AnimatedVisibility(
        visible = shouldShowProgressBar,
        exit = fadeOut(
            animationSpec = tween(500)
        )
    ) {
        ProgressBar(progress)
    }
    // The callback runs from composition, not from an effect, whenever progress is at or above the
    // threshold.
    if (!shouldShowProgressBar) {
        // Invoke the onProgressBarComplete callback when progress is complete, to register event
        state.onProgressBarComplete.invoke()
    }
}

@Composable
fun ProgressBar(progress: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 56.dp, top = 10.dp, end = 40.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        tarmac100.copy(alpha = 1f),
                        tarmac100.copy(alpha = 0.0f),
                    )
                )
            ),
        contentAlignment = Alignment.Center,
    ) {
        // At progress 0 the tint is neonYellow40, at 1 it is neonYellow100, and at 0.5 each
        // channel sits midway between them.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp),
            color = lerp(neonYellow40, neonYellow100, progress),
            backgroundColor = tarmac90,
            strokeCap = StrokeCap.Round,
        )
    }
}

/**
 * Blends red, green, blue and alpha linearly and separately; fraction 0 returns start and fraction
 * 1 returns end.
 */
fun lerp(start: Color, end: Color, fraction: Float): Color {
    return Color(
        red = start.red + (end.red - start.red) * fraction,
        green = start.green + (end.green - start.green) * fraction,
        blue = start.blue + (end.blue - start.blue) * fraction,
        alpha = start.alpha + (end.alpha - start.alpha) * fraction
    )
}

/**
 * Emits values from startProgress upward in 0.01 steps, calling onProgressChanged before each
 * pause, and returns once the value passes endProgress.
 */
suspend fun animateProgress(
    startProgress: Float,
    endProgress: Float,
    durationMillis: Long,
    onProgressChanged: (Float) -> Unit
) {
    val progressStep = 0.01f
    // The step count is truncated to an Int. A 0.30 span over 200 ms gives about 30 steps of 200 /
    // 30 = 6 ms each, so the run takes roughly 180 ms.
    val stepDelay = durationMillis / ((endProgress - startProgress) / progressStep).toInt()

    var currentProgress = startProgress
    // Repeated float addition means the last emitted value may fall slightly below endProgress.
    while (currentProgress <= endProgress) {
        onProgressChanged(currentProgress)
        currentProgress += progressStep
        delay(stepDelay)
    }
}
