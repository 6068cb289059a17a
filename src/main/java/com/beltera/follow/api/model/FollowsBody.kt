/*
 * Request body for a follow change: language and country codes, plus an optional set of follows to
 * upsert and an optional set of ids to remove.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class FollowsBody(
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("upsert")
    val upsert: FollowsPojo?,
    @SerializedName("remove")
    val remove: FollowsRemoveBodyPojo?,
)
