/*
 * Parameterless callback that, on each call, passes its captured coroutine scope and rail
 * horizontal offset animatable to RailsBounceAnimationUtils.performBounce.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class HomeScreenRailHomeScreenRailClosure2x3x3x15(
    private val scope: CoroutineScope,
    private val railHorizontalOffset: Animatable<Float, AnimationVector1D>,
) : () -> Unit {
    override fun invoke() {
        RailsBounceAnimationUtils.performBounce(scope, railHorizontalOffset)
    }
}
