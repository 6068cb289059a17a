/*
 * Contract for handling an error together with the favourites feed origin it came from.
 */
package com.beltera.favourites.error

import com.beltera.favourites.api.FavouritesFeedOrigin

interface FavouritesErrorHandlerApi {
    fun handleError(error: Throwable, origin: FavouritesFeedOrigin)
}
