/*
 * Gson payload holding favourites, optional ReminderPojo entries under the events key, and a
 * private popular list with no outside accessor.
 */
package com.beltera.favourites.api.model

import com.google.gson.annotations.SerializedName

class FetchFavouritesPojo(
    @SerializedName("favourites")
    val favourites: List<FavouritePojo>,

    @SerializedName("events")
    val events: List<ReminderPojo>?,

    @SerializedName("mostPopularFavourites")
    private val mostPopularFavourites: List<FavouritePojo>
)
