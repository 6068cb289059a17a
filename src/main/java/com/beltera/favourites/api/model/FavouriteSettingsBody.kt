/*
 * Gson body whose enablePush and enableRail properties serialize under the keys push and rail.
 */
package com.beltera.favourites.api.model

import com.google.gson.annotations.SerializedName

data class FavouriteSettingsBody(
    @SerializedName("push")
    private var enablePush: Boolean,
    @SerializedName("rail")
    private var enableRail: Boolean
)
