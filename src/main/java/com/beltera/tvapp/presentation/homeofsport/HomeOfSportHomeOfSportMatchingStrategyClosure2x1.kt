/*
 * Picks the first list item whose runtime class is exactly PageSelectorData, or null when none
 * matches.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorData

object HomeOfSportHomeOfSportMatchingStrategyClosure2x1 : (List<Any>) -> Any? {

    override fun invoke(listItems: List<Any>): Any? =
        listItems.find { it::class.java == PageSelectorData::class.java }
}
