/*
 * Enumerates tile types keyed by lowercase tags and groups some of them.
 */
package com.beltera.tvapp.data.source.model.tile

enum class TileTypeResponse(val tag: String) {
    CATCHUP("catchup"),
    DELAYED("delayed"),
    UPCOMING("upcoming"),
    UPCOMING_ESTIMATED("upcomingestimated"),
    HIGHLIGHTS("highlights"),
    LIVE("live"),
    NAVIGATION("navigation"),
    FEATURE("ondemand"),
    ON_HOLD("onhold"),
    POSTPONED("postponed"),
    ROUNDUP("roundup"),
    COACHES("coaches"),
    CONDENSED("condensed");

    companion object {
        fun fromString(type: String?): TileTypeResponse {
            // Lowercasing first makes matching case-insensitive, so "Live" or "LIVE" resolve to
            // LIVE; FEATURE is reached by "ondemand", not "feature".
            val lowerCaseType = type?.lowercase()
            // first throws NoSuchElementException when no tag matches, which includes null input
            // since no tag is null.
            return values().first { it.tag == lowerCaseType }
        }
        val VOD_TILE_TYPES = listOf(CATCHUP, HIGHLIGHTS, COACHES, CONDENSED, ROUNDUP, FEATURE)
        val REMINDERS_TILE_TYPES = listOf(UPCOMING, UPCOMING_ESTIMATED, DELAYED)
    }
}
