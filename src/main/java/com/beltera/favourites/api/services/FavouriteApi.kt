/*
 * Declares the favourites service: refreshing favourites, a map stream of favourited reminders, an
 * emptiness check and clearing.
 */
package com.beltera.favourites.api.services

import com.beltera.favourites.api.model.Reminder
import io.reactivex.rxjava3.core.Flowable

interface FavouriteApi {
    fun updateFavourites(withRetry: Boolean = true)
    fun observeFavouritedEventsProcessor(): Flowable<Map<String, Reminder>>
    fun userHasNoFavourites(): Boolean
    fun clearFavourites()
}
