/*
 * Models a TOURNAMENT_CALENDAR playback deep link that carries the category id, event id, query
 * parameters and raw URL. Equality and hashing cover all four fields, so two links that differ
 * only in their query parameters are distinct.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class TournamentCalendarPlaybackDeepLink(
        override val id: String,
        override val eventId: String,
        override val queryParameters: Map<String, String>,
        override val rawUrl: String
) : CategoryPlaybackDeepLink(DeepLinkType.TOURNAMENT_CALENDAR) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentCalendarPlaybackDeepLink) return false

        if (id != other.id) return false
        if (eventId != other.eventId) return false
        // Map equality compares entries, not iteration order, so the same parameters in a
        // different order still match.
        if (queryParameters != other.queryParameters) return false
        if (rawUrl != other.rawUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventId.hashCode()
        // The hash of a Map is the sum of its entry hashes, so it also ignores order and stays
        // consistent with the equality check above.
        result = 31 * result + queryParameters.hashCode()
        result = 31 * result + rawUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TournamentCalendarPlaybackDeepLink(id=$id, eventId=$eventId, queryParameters=$queryParameters, rawUrl=$rawUrl)"
    }
}
