/*
 * Implemented by the application class; FavouriteEventActionButton casts its application context
 * to this type for injection.
 */
package com.beltera.favourites.api.button

interface FavouriteEventActionButtonInjector {
    fun inject(favouriteEventActionButton: FavouriteEventActionButton)
}
