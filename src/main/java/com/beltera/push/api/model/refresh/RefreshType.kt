/*
 * Refresh targets, matched by Gson from the lowercase JSON names "reminders" and "favourites".
 */
package com.beltera.push.api.model.refresh

import com.google.gson.annotations.SerializedName

enum class RefreshType {
    @SerializedName("reminders")
    REMINDERS,

    @SerializedName("favourites")
    FAVOURITES
}
