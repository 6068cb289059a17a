/*
 * Lists the string ids of the competitions, competitors and events to remove; each list defaults
 * to null when not given.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class FollowsRemoveBodyPojo(
    @SerializedName("competitions")
    val competitions: List<String>? = null,
    @SerializedName("competitors")
    val competitors: List<String>? = null,
    @SerializedName("events")
    val events: List<String>? = null,
)
