/*
 * Models a TOURNAMENT_CALENDAR category deep link that holds an id and the raw URL. Its equality
 * is by value over both fields, so two links parsed from the same URL compare and hash alike.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class TournamentCalendarCategoryDeepLink(
        override val id: String,
        override val rawUrl: String
) : CategoryDeepLink(DeepLinkType.TOURNAMENT_CALENDAR) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentCalendarCategoryDeepLink) return false

        if (id != other.id) return false
        if (rawUrl != other.rawUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Field hashes are folded with 31 in the same order that equals checks them, so equal
        // links always get equal hashes.
        result = 31 * result + rawUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TournamentCalendarCategoryDeepLink(id=$id, rawUrl=$rawUrl)"
    }
}
