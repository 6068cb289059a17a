/*
 * Narrows a focus target to a rail tile, else null.
 */
@file:JvmName("FocusableItemKt")

package com.beltera.tvapp.presentation.homeofsport

fun FocusableItem.asTileInRail(): FocusableItem.TileInRail? {
  return (this as? FocusableItem.TileInRail)
}
