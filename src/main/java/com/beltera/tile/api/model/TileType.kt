/*
 * Lists tile kinds, each with the lowercase tag that identifies it in text. fromString lowercases
 * its input and returns the first constant whose tag matches, throwing NoSuchElementException when
 * none does. Fixed lists group the constants used for the video-on-demand, date-metadata and
 * key-moments checks.
 */
package com.beltera.tile.api.model

enum class TileType(val tag: String) {
    CATCHUP("catchup"),
    DELAYED("delayed"),
    UPCOMING("upcoming"),
    UPCOMING_ESTIMATED("upcomingestimated"),
    HIGHLIGHTS("highlights"),
    LIVE("live"),
    NAVIGATION("navigation"),
    /**
     * The tag is ondemand rather than feature, so only the text ondemand, in any case, maps here.
     */
    FEATURE("ondemand"),
    ON_HOLD("onhold"),
    POSTPONED("postponed"),
    ROUNDUP("roundup"),
    COACHES("coaches"),
    CONDENSED("condensed"),
    PROMO("promo"),
    AMERICAN_FOOTBALL_CONDENSED("americanfootballcondensed"),
    AMERICAN_FOOTBALL_GAME_IN_40("americanfootballgamein40");

    val isVod: Boolean
        get() = VOD_TILE_TYPES.contains(this)

    val isDateMetadataSupportedTileTypes: Boolean
        get() = DATE_METADATA_TILE_TYPES.contains(this)

    /**
     * A null input gives false, because a non-null tag never equals null.
     */
    fun matchTag(string: String?) = tag == string?.lowercase()

    companion object {

        val VOD_TILE_TYPES = listOf(
            CATCHUP,
            HIGHLIGHTS,
            COACHES,
            CONDENSED,
            ROUNDUP,
            FEATURE,
            AMERICAN_FOOTBALL_CONDENSED,
            AMERICAN_FOOTBALL_GAME_IN_40
        )

        // This list includes UPCOMING but leaves out both American football types, so those two
        // report isVod true and isDateMetadataSupportedTileTypes false.
        private val DATE_METADATA_TILE_TYPES = listOf(
            UPCOMING,
            CATCHUP,
            HIGHLIGHTS,
            COACHES,
            CONDENSED,
            ROUNDUP,
            FEATURE
        )

        val KEY_MOMENTS_TILE_TYPES = listOf(
            CATCHUP,
            LIVE
        )

        fun fromString(string: String?) = values().first { it.matchTag(string) }
    }
}
