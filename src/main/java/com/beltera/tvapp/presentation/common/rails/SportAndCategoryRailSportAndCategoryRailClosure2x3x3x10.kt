/*
 * Calling this object bounces the rail. It passes its coroutine scope and the horizontal offset
 * Animatable on to RailsBounceAnimationUtils.performBounce, which animates that offset.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SportAndCategoryRailSportAndCategoryRailClosure2x3x3x10(
    private val scope: CoroutineScope,
    private val railHorizontalOffset: Animatable<Float, AnimationVector1D>
) : () -> Unit {

    /**
     * Calling invoke and calling bounce do the same work, so callers can use either one.
     */
    override fun invoke() {
        bounce()
    }

    fun bounce() {
        RailsBounceAnimationUtils.performBounce(
            scope,
            railHorizontalOffset,
        )
    }
}
