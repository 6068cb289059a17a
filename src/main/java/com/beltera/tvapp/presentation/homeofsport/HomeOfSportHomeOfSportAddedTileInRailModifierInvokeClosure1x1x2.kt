/*
 * Handles focus for a tile inside a rail: when the tile or a descendant gains focus, it reports a
 * TileInRail entry built from the rail id, the tile id and the tile type.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.focus.FocusState

import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.tiles.mapper.TileData

class HomeOfSportHomeOfSportAddedTileInRailModifierInvokeClosure1x1x2(
    private val railData: RailData,
    private val tileData: TileData,
    private val tileType: TileInRailModifierFactory.TileType,
    private val onFocusableItemGainedFocus: (FocusableItem) -> Unit,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // Losing focus is ignored, so only gains are signalled to the listener.
        if (focusState.isFocused || focusState.hasFocus) {
            onFocusableItemGainedFocus(
                FocusableItem.TileInRail(
                    railData.id,
                    tileData.id,
                    tileType,
                ),
            )
        }
    }
}
