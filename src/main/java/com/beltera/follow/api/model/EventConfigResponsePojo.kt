/*
 * Gson maps an event config response into its event plus an optional competition and competitor
 * list.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class EventConfigResponsePojo(
    @SerializedName("event") val event: EventConfigPojo,
    @SerializedName("competition") private var competition: FollowConfigPojo?,
    @SerializedName("competitors") private var competitors: List<FollowConfigPojo>?
)
