/*
 * Finds an item's position across all sections flattened into one list, giving null rather than -1
 * when it is absent.
 */
package com.beltera.tvapp.presentation.fighterprofile

internal fun FighterProfileData.flattenedIndexOf(item: Any) = sections.flatMap { it.flattenedItems() }
    .indexOf(item)
    .takeUnless { it == -1 }

fun FighterProfileData.Section.flattenedItems(): List<Any> = when (this) {
    is FighterProfileData.Section.FighterDetails -> listOf(this)
    is FighterProfileData.Section.Rails -> data
}
