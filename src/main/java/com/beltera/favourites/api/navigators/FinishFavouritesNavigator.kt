package com.beltera.favourites.api.navigators

/**
 * Implementers close the screen that hosts the favourites flow.
 */
interface FinishFavouritesNavigator {
    fun finish()
}
