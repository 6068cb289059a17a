/*
 * Implemented by the application class; FavouriteButton casts its application context to this type
 * to get its presenter injected.
 */
package com.beltera.favourites.api.button

interface FavouriteButtonInjector {
    fun inject(favouriteButton: FavouriteButton)
}
