/*
 * Models a TOURNAMENT playback deep link with the category id, event id, query parameters and raw
 * URL. Value equality and hashing span all four fields, and the map takes part by content.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class TournamentPlaybackDeepLink(
        override val id: String,
        override val eventId: String,
        override val queryParameters: Map<String, String>,
        override val rawUrl: String
) : CategoryPlaybackDeepLink(DeepLinkType.TOURNAMENT) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A calendar playback link with identical fields is still unequal because its class
        // differs.
        if (other !is TournamentPlaybackDeepLink) return false

        if (id != other.id) return false
        if (eventId != other.eventId) return false
        if (queryParameters != other.queryParameters) return false
        if (rawUrl != other.rawUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventId.hashCode()
        // The hash of a Map is the sum of its entry hashes, so parameter order does not change it
        // and it agrees with the map equality in equals.
        result = 31 * result + queryParameters.hashCode()
        result = 31 * result + rawUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TournamentPlaybackDeepLink(id=$id, eventId=$eventId, queryParameters=$queryParameters, rawUrl=$rawUrl)"
    }
}
