/*
 * Focus callback for a tile in a rail. When the tile or a descendant holds focus, it reports a
 * TileInRail item built from the rail id, the tile id and the tile type, the same fields the row
 * modifier reads back through asTileInRail.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.ui.focus.FocusState
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.tiles.mapper.TileData

class FighterProfileFighterProfileTileModifierInvokeClosure1x1x2(
    private val railData: RailData,
    private val tileData: TileData,
    private val tileType: TileInRailModifierFactory.TileType,
    private val onFocusableItemGainedFocus: (FocusableItem) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused || state.hasFocus) {
            onFocusableItemGainedFocus(
                FocusableItem.TileInRail(
                    railId = railData.id,
                    tileId = tileData.id,
                    tileType = tileType
                )
            )
        }
    }
}
