/*
 * Stand-in for what the service's Pubby socket rooms of key moments hold (part of the stand-in backend, see
 * PubbySocket): "keyMoments:{eventId}" holds the event's key moments, one message each, and
 * "streamOffsets:{assetId}.{cdn}" the stream's offset (where game time 0 lies in the stream, in ms), from the tile's
 * "keyMoments" and "streamOffset" in the data file; a subscription with dump on gets them at once.
 */
package standin.backend

import com.google.gson.JsonElement

fun roomDump(room: String, catalogue: Catalogue): List<JsonElement> = when {
    room.startsWith("keyMoments:") -> catalogue.tile(room.substringAfter(':'))?.getAsJsonArray("keyMoments")?.toList().orEmpty()
    room.startsWith("streamOffsets:") -> listOfNotNull(catalogue.tile(room.substringAfter(':').substringBeforeLast('.'))?.get("streamOffset")?.let { offset ->
        json {
            add("offset", offset)
            addProperty("minTime", 0)
        }
    })
    else -> emptyList()
}
