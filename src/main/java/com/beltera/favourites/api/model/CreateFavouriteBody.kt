/*
 * Gson request body: the id property serializes under the favouriteId key, next to language and
 * country codes.
 */
package com.beltera.favourites.api.model

import com.google.gson.annotations.SerializedName

data class CreateFavouriteBody(
    @SerializedName("favouriteId")
    private var id: String,
    @SerializedName("languageCode")
    private var languageCode: String,
    @SerializedName("countryCode")
    private var countryCode: String
)
