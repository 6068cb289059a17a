/*
 * Holds the event id, title and concurrency error text passed to the concurrency analytics
 * callbacks. Its Gson field names match the property names.
 */
package com.beltera.watchparty.api.model

import com.google.gson.annotations.SerializedName

data class WatchPartyConcurrencyEvent(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("eventTitle")
    val eventTitle: String,
    @SerializedName("concurrencyError")
    val concurrencyError: String
)
