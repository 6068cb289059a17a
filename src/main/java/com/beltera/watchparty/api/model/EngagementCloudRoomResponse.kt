/*
 * Holds a room response that Gson parses from the roomId, state, type, internal and ageRestricted
 * JSON fields. The state and type fields may be null.
 */
package com.beltera.watchparty.api.model

import com.google.gson.annotations.SerializedName

data class EngagementCloudRoomResponse(

    @SerializedName("roomId")
    val roomId: String,

    @SerializedName("state")
    val roomState: WatchPartyRoomState?,

    @SerializedName("type")
    val partyType: WatchPartyType?,

    @SerializedName("internal")
    val internal: Boolean,

    @SerializedName("ageRestricted")
    val ageRestricted: Int
)
