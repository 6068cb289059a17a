/*
 * States of a favourite fetch: in progress, success holding favourites keyed by string, or failure
 * holding an error.
 */
package com.beltera.reminders.api.reminder.model

import com.beltera.error.api.model.DAZNError
import com.beltera.favourites.api.model.Favourite

sealed class FavouriteFetchResult {

    object FavouriteFetching : FavouriteFetchResult()
    data class FavouriteFetchSuccess(val favourites: Map<String, Favourite>) : FavouriteFetchResult()
    data class FavouriteFetchFailure(val error: DAZNError) : FavouriteFetchResult()
}
