/*
 * Builds the row modifier for one rail. Only the rail that holds the last focused tile, and only
 * when that tile is a regular deep tile, ignores the rail's start padding and shifts by the bounce
 * offset. Every other rail gets a plain Modifier.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.ui.RowOfTilesModifierFactory
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.rails.ui.foundation.ignoreRailPadding

class FighterProfileFighterProfileRowOfTilesModifierClosure1x1(
    private val lastFocusedItem: FocusableItem?,
    private val railStartPadding: Dp,
    private val railBounceOffset: Animatable<Float, AnimationVector1D>
) : RowOfTilesModifierFactory {

    override fun invoke(railData: RailData): Modifier {
        val tileInRail = lastFocusedItem?.asTileInRail()
        val isLastFocusedRail = railData.id == tileInRail?.railId
        // A null last focus or a non-regular tile type counts as not deep.
        val isLastFocusedTileDeepPromo = (tileInRail?.tileType as? TileInRailModifierFactory.TileType.Regular)?.isDeepTile ?: false

        val shouldPadIgnoring = isLastFocusedRail && isLastFocusedTileDeepPromo
        return if (shouldPadIgnoring) {
            val railContentModifier = Modifier.ignoreRailPadding(parentPaddingStart = railStartPadding)
            // The value is negated, so a bounce value of 8 moves the row 8 dp to the left.
            val bounceOffset = -railBounceOffset.value.dp
            railContentModifier.offset(x = bounceOffset)
        } else {
            Modifier
        }
    }
}
