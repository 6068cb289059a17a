/*
 * Names what can hold focus on the sport home screen: the hero, the page selector, or one tile in
 * a rail.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory

sealed interface FocusableItem {
  object HeroSection : FocusableItem

  object PageSelector : FocusableItem

  data class TileInRail(
    val railId: String,
    val tileId: String,
    val tileType: TileInRailModifierFactory.TileType,
  ) : FocusableItem
}
