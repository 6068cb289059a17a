/*
 * Models a TOURNAMENT category deep link with an id and the raw URL. Its equals, hashCode and
 * toString are written by hand over exactly those two fields, which gives it value semantics.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class TournamentCategoryDeepLink(
        override val id: String,
        override val rawUrl: String
) : CategoryDeepLink(DeepLinkType.TOURNAMENT) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check rejects other category link classes, such as the calendar variant, even
        // when the id and URL match.
        if (other !is TournamentCategoryDeepLink) return false

        if (id != other.id) return false
        if (rawUrl != other.rawUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rawUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TournamentCategoryDeepLink(id=$id, rawUrl=$rawUrl)"
    }
}
