/*
 * Wraps a no-argument callback that, when invoked, runs the shared rail bounce animation using the
 * held coroutine scope and horizontal offset animatable.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class HomeScreenRailHomeScreenRailClosure2x3x3x25(
    private val scope: CoroutineScope,
    private val railHorizontalOffset: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {
        RailsBounceAnimationUtils.performBounce(scope, railHorizontalOffset)
    }
}
