/*
 * Mirrors one favourite as Gson reads it: type stays a raw string, and imageId and events are
 * nullable, so they may be absent.
 */
package com.beltera.favourites.api.model

import com.google.gson.annotations.SerializedName

class FavouritePojo(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageId")
    val imageId: String?,

    @SerializedName("events")
    val events: List<String>?,

    @SerializedName("push")
    val push: Boolean
)
