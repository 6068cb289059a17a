/*
 * Groups follows by kind (competitions, competitors and events); any list may be null, for example
 * when its key is absent.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class FollowsPojo(
    @SerializedName("competitions")
    val competitions: List<FollowPojo>?,
    @SerializedName("competitors")
    val competitors: List<FollowPojo>?,
    @SerializedName("events")
    val events: List<EventPojo>?,
)
