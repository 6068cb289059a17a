/*
 * Bounces a rail when the user pushes past its last tile. shouldPerformBounceAnimation filters key
 * events, and performBounce animates an Animatable from createBounceAnimatable out to 10 and back
 * to 0.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.key.KeyEvent
import com.beltera.tvapp.presentation.common.isNavigatingToLastItemKeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RailsBounceAnimationUtils {

    fun createBounceAnimatable() = Animatable(0f)

    /**
     * True only on key-down, with the last tile focused and more than three tiles, so a rail of
     * three tiles never bounces.
     */
    fun shouldPerformBounceAnimation(
        keyEvent: KeyEvent,
        isLastTileFocused: Boolean,
        tilesCount: Int,
    ) = isLastTileFocused &&
        tilesCount > 3 &&
        isNavigatingToLastItemKeyEvent(keyEvent.nativeKeyEvent.keyCode) &&
        keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN

    fun performBounce(
        coroutineScope: CoroutineScope,
        railBounceOffset: Animatable<Float, AnimationVector1D>,
    ) {
        coroutineScope.launch {
            railBounceOffset.animateTo(10f)
            railBounceOffset.animateTo(0f)
        }
    }
}
