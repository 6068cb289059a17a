/*
 * Names a room, event id and event title, each bound by Gson to a JSON key of the same name.
 */
package com.beltera.watchparty.api.model

import com.google.gson.annotations.SerializedName

data class WatchPartyEvent(
    @SerializedName(
        "roomId"
    ) val roomId: String,
    @SerializedName(
        "eventId"
    ) val eventId: String,
    @SerializedName(
        "eventTitle"
    ) val eventTitle: String
)
