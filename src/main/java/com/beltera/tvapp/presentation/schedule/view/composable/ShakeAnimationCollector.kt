/*
 * A flow collector that plays a horizontal shake each time a value is emitted, by writing animated
 * offsets into a shared float state. It only shakes when the shared last-tile flag is set and the
 * day index is 0. After that, it pauses briefly and clears the flag. The emitted float is ignored.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ShakeAnimationCollector(
    private val dayIndex: Int,
    private val isLastTile: MutableState<Boolean>,
    private val offsetXValue: MutableFloatState
) : FlowCollector<Float> {

    /**
     * Two reversed 70 ms linear passes, about 140 ms in all, starting from 0 toward -50.
     */
    private val tweenSpecShakeLeft: AnimationSpec<Float> =
        repeatable(2, tween(durationMillis = 70, easing = LinearEasing), RepeatMode.Reverse)
    private val tweenSpecShakeRight: AnimationSpec<Float> =
        repeatable(1, tween(durationMillis = 70, easing = LinearEasing), RepeatMode.Reverse)

    // emit will be called in collect to trigger the shake animation
    override suspend fun emit(value: Float) {
        // When this check fails, only the pause and flag reset below run.
        if (isLastTile.value && dayIndex == 0) {
            animate(
                initialValue = 0f,
                targetValue = -50f,
                animationSpec = tweenSpecShakeLeft
            ) { value: Float, _: Float -> offsetXValue.floatValue = value }
            // animate suspends until it finishes, so this return from -50 to 0 starts only after
            // the left shake is done.
            animate(
                initialValue = -50f,
                targetValue = 0f,
                animationSpec = tweenSpecShakeRight
            ) { value: Float, _: Float -> offsetXValue.floatValue = value }
        }
        // Short pause before the last-tile flag is reset
        delay(100)
        // The reset runs on every emission, so each time the flag is set it yields at most one
        // shake.
        isLastTile.value = false
    }
}
