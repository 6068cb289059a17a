/*
 * Describes what can take focus: the fighter details entry, or a tile named by rail id, tile id
 * and tile type. asTileInRail gives null for any other item.
 */
package com.beltera.tvapp.presentation.fighterprofile

import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory

sealed interface FocusableItem {
    object FighterDetails : FocusableItem
    data class TileInRail(
        val railId: String,
        val tileId: String,
        val tileType: TileInRailModifierFactory.TileType
    ) : FocusableItem
}

internal fun FocusableItem.asTileInRail(): FocusableItem.TileInRail? {
    return this as? FocusableItem.TileInRail
}
