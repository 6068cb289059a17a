/*
 * Flattens a sport home screen into one ordered list and finds which entry holds a focus target.
 * Sections add hero or selector data, a loading placeholder or their page items, and
 * itemContaining scans the result in order.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.herosection.HeroSectionUiData
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorData
import com.beltera.tvapp.presentation.tiles.mapper.TileData

fun HomeOfSportData.flattenedItems(): List<Any> = ArrayList<Any>().apply {
  for (section in sections) {
    addAll(section.flattenedItems())
  }
}

fun HomeOfSportData.Section.flattenedItems(): List<Any> = when (this) {
  is HomeOfSportData.Section.HeroBanner -> listOf(data)
  is HomeOfSportData.Section.PageSelector -> listOf(data)
  is HomeOfSportData.Section.PageContent -> flattenedItems()
}

fun HomeOfSportData.Section.PageContent.flattenedItems(): List<Any> = when (this) {
  is HomeOfSportData.Section.PageContent.Home -> dataState.flattenedItems()
  is HomeOfSportData.Section.PageContent.Schedule -> dataState.flattenedItems()
  is HomeOfSportData.Section.PageContent.Competition -> dataState.flattenedItems()
  is HomeOfSportData.Section.PageContent.Rail -> dataState.flattenedItems()
}

/**
 * A page that is still loading contributes the state object itself as a single placeholder entry,
 * so the list keeps one slot for it.
 */
fun ReducedPageDataState<PageData>.flattenedItems(): List<Any> = when (this) {
  is ReducedPageDataState.Loading -> listOf(this)
  is ReducedPageDataState.Ready -> data.items
}

/**
 * Returns the first matching entry: hero and selector focus match on type alone, loading
 * placeholders never match, and null means nothing matched.
 */
fun List<Any>.itemContaining(focusableItem: FocusableItem): Any? {
  for (item in this) {
    when (item) {
      is HeroSectionUiData -> if (focusableItem is FocusableItem.HeroSection) return item
      is PageSelectorData -> if (focusableItem is FocusableItem.PageSelector) return item
      is PageData.Item.Rail -> {
        if (focusableItem is FocusableItem.TileInRail) {
          // The fixture tile is searched along with the regular tiles, so focus on it still
          // resolves to its rail.
          val tiles = mutableListOf<TileData>().run {
            addAll(item.rail.tiles)
            item.rail.fixtureTile?.let(::add)
            this
          }
          if (item.rail.railData.id == focusableItem.railId && tiles.any { it.id == focusableItem.tileId }) {
            return item
          }
        }
      }

      is ReducedPageDataState<*> -> Unit
      else -> error("You forgot to add some item types here")
    }
  }
  return null
}
