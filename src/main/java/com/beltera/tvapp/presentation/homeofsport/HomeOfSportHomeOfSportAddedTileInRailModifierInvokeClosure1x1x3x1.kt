/*
 * Handles key events on a tile in a rail: it asks the shared bounce utility whether the event
 * warrants a bounce, plays it on the rail offset if so, and consumes the event only in that case.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.key.KeyEvent

import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory

import kotlinx.coroutines.CoroutineScope

class HomeOfSportHomeOfSportAddedTileInRailModifierInvokeClosure1x1x3x1(
    private val tileType: TileInRailModifierFactory.TileType,
    private val attachFocusRequester: Boolean,
    private val coroutineScope: CoroutineScope,
    private val railBounceOffset: Animatable<Float, AnimationVector1D>,
) : (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        // The cast assumes a Regular tile type; any other subtype throws ClassCastException here.
        val regular = tileType as TileInRailModifierFactory.TileType.Regular
        // Example: indexInList 4 with tilesCount 5 gives 4 == 4, so the tile counts as last.
        val isLastInList = regular.indexInList == regular.tilesCount - 1
        val shouldPerformBounceAnimation =
            RailsBounceAnimationUtils.shouldPerformBounceAnimation(
                keyEvent,
                isLastInList && attachFocusRequester,
                regular.tilesCount,
            )
        if (shouldPerformBounceAnimation) {
            RailsBounceAnimationUtils.performBounce(
                coroutineScope,
                railBounceOffset,
            )
        }
        // Returning true marks the key event as consumed; false lets other handlers receive it.
        return shouldPerformBounceAnimation
    }
}
