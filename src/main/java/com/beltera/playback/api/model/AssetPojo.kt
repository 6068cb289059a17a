/*
 * Gson maps each JSON key named in @SerializedName onto the property beside it, so the Kotlin
 * names can change freely while the keys must stay as they are. The asset nests its own Category,
 * Competition and Sport types and reuses Contestant from the tile API. Because every field is
 * nullable, a key that is missing or null in the response yields null, not an error.
 */
package com.beltera.playback.api.model

import com.beltera.tile.api.model.Contestant
import com.google.gson.annotations.SerializedName

/**
 * Gson model of the played asset; every field is nullable because any key may be absent. Times stay
 * the raw strings of the response.
 */
data class AssetPojo(
        @SerializedName("Id") val id: String?,
        @SerializedName("EventId") val eventId: String?,
        @SerializedName("Type") val type: Type?,
        @SerializedName("Title") val title: String?,
        @SerializedName("IsLive") val isLive: Boolean?,
        @SerializedName("Categories") val categories: List<Category>?,
        @SerializedName("Contestants") val contestants: List<Contestant>?,
        @SerializedName("Competition") val competition: Competition?,
        @SerializedName("Sport") val sport: Sport?,
        @SerializedName("Stage") val stage: Stage?,
        @SerializedName("Venue") val venue: Venue?,
        @SerializedName("PubDate") val pubDate: String?,
        @SerializedName("StartTime") val startTime: String?,
        @SerializedName("EndTime") val endTime: String?
) {
    /**
     * One element of the Categories list; both its Id and its Name may be null.
     */
    data class Category(
            @SerializedName("Id") val id: String?,
            @SerializedName("Name") val name: String?
    )

    /**
     * Competition and Sport share the same Id/Title shape but stay separate types, so each can
     * change without affecting the other.
     */
    data class Competition(
            @SerializedName("Id") val id: String?,
            @SerializedName("Title") val title: String?
    )

    data class Sport(
            @SerializedName("Id") val id: String?,
            @SerializedName("Title") val title: String?
    )
}
