/*
 * Holds a page's content as an ordered list of Item entries, where a Rail pairs an id with a
 * RailOfTiles.
 */
package com.beltera.tvapp.presentation.homeofsport.pages

import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles

data class PageData(val items: List<Item>) {

    sealed interface Item {
        val id: String

        data class Rail(
            override val id: String,
            val rail: RailOfTiles
        ) : Item
    }
}
