/*
 * Holds a fetch result as a limit, raw favourites and reminder entries, all non-null.
 */
package com.beltera.favourites.api.model

data class FetchFavouritesResponse(val limit: Int, val favourites: List<FavouritePojo>, val reminders: List<ReminderPojo>)
