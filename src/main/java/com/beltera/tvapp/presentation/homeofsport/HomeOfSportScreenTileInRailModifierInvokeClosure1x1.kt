/*
 * Focus-change callback for a rail tile that sets side-menu visibility when the tile, or something
 * inside it, gains focus.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.focus.FocusState

import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory

class HomeOfSportScreenTileInRailModifierInvokeClosure1x1(
    private val withSideMenu: WithSideMenu?,
    private val tileType: TileInRailModifierFactory.TileType
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus does nothing, so the menu keeps whatever state it already had.
        if (focusState.isFocused || focusState.hasFocus) {
            if (withSideMenu is WithSideMenu.Yes) {
                // Deep regular tiles keep the side menu hidden
                val shouldFocusOnMenu =
                    tileType is TileInRailModifierFactory.TileType.Regular && tileType.isDeepTile
                // Example: a deep Regular tile passes false; a non-deep Regular tile or any other
                // tile type passes true.
                withSideMenu.toggleMenuVisibility(!shouldFocusOnMenu)
            }
        }
    }
}
