/*
 * Key handler for a tile in a rail. It asks the bounce utility whether this key on this tile
 * should bounce the rail. If so, it starts the bounce on the shared offset animatable in the given
 * scope.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.key.KeyEvent
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import kotlinx.coroutines.CoroutineScope

class FighterProfileFighterProfileTileModifierInvokeClosure1x1x3x1(
    private val tileType: TileInRailModifierFactory.TileType,
    private val attachFocusRequester: Boolean,
    private val coroutineScope: CoroutineScope,
    private val railBounceOffset: Animatable<Float, AnimationVector1D>
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Precondition: tileType must be Regular, otherwise this cast throws.
        val tilesCount = (tileType as TileInRailModifierFactory.TileType.Regular).tilesCount
        // With 5 tiles, only index 4 is last, and it counts only when attachFocusRequester is
        // true.
        val isLastTile = (tileType as TileInRailModifierFactory.TileType.Regular).indexInList == tilesCount - 1
        val handleLastKeyEvent = RailsBounceAnimationUtils.shouldPerformBounceAnimation(
            keyEvent = keyEvent,
            isLastTileFocused = isLastTile && attachFocusRequester,
            tilesCount = tilesCount
        )
        if (handleLastKeyEvent) {
            RailsBounceAnimationUtils.performBounce(
                coroutineScope = coroutineScope,
                railBounceOffset = railBounceOffset,
            )
        }
        // The caller receives true only when a bounce was started.
        return handleLastKeyEvent
    }
}
