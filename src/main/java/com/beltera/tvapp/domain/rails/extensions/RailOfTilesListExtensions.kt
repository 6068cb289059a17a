/*
 * Reorders a rail list so every rail whose id is "Competition" (first function) or "Competitor"
 * (second) moves to the front, keeping other rails in order.
 */
package com.beltera.tvapp.domain.rails.extensions

import com.beltera.tvapp.domain.rails.model.RailOfTiles

fun List<RailOfTiles>.withCompetitionsRailOnFirstPlace(): List<RailOfTiles> {
    val reorderedList = mutableListOf<RailOfTiles>()
    this.forEach {
        if (it.id == "Competition") {
            // Each match is inserted at index 0, so several matches reverse, e.g. [A, C1, B, C2]
            // becomes [C2, C1, A, B].
            reorderedList.add(0, it)
        } else {
            reorderedList.add(it)
        }
    }
    return reorderedList
}

fun List<RailOfTiles>.withCompetitorsRailOnFirstPlace(): List<RailOfTiles> {
    val reorderedList = mutableListOf<RailOfTiles>()
    this.forEach {
        if (it.id == "Competitor") {
            reorderedList.add(0, it)
        } else {
            reorderedList.add(it)
        }
    }
    return reorderedList
}
