/*
 * Maps lowercase tile tags to TileType values and answers date-metadata, live and linear-channel
 * checks on each value.
 */
package com.beltera.tvapp.domain.tile.model

import java.util.Locale

enum class TileType(val tag: String) {
    CATCHUP("catchup"),
    DELAYED("delayed"),
    UPCOMING("upcoming"),
    UPCOMING_ESTIMATED("upcomingestimated"),
    HIGHLIGHTS("highlights"),
    LIVE("live"),
    NAVIGATION("navigation"),
    /**
     * The tag differs from the name, so the input "OnDemand" parses to FEATURE.
     */
    FEATURE("ondemand"),
    ON_HOLD("onhold"),
    POSTPONED("postponed"),
    ROUNDUP("roundup"),
    COACHES("coaches"),
    CONDENSED("condensed"),
    PROMO("promo"),
    SHOW("show"),
    LINEAR_CHANNEL("linear_channel"),
    AMERICAN_FOOTBALL_CONDENSED("americanfootballcondensed"),
    AMERICAN_FOOTBALL_GAME_IN_40("americanfootballgamein40"),
    EMPTY_TILE("");

    /**
     * True for UPCOMING, CATCHUP, HIGHLIGHTS, COACHES, CONDENSED and ROUNDUP.
     */
    val isDateMetadataSupportedTileTypes get() = this in DATE_METADATA_TILE_TYPES

    val isLinearChannel get() = this == LINEAR_CHANNEL
    val isLiveOrLinearChannel get() = this == LIVE || isLinearChannel

    companion object {
        private val VOD_TILE_TYPES = listOf(
            CATCHUP,
            HIGHLIGHTS,
            COACHES,
            CONDENSED,
            ROUNDUP,
            FEATURE
        )

        private val DATE_METADATA_TILE_TYPES = listOf(
            UPCOMING,
            CATCHUP,
            HIGHLIGHTS,
            COACHES,
            CONDENSED,
            ROUNDUP
        )

        private val REMINDERS_TILE_TYPES = listOf(
            UPCOMING,
            UPCOMING_ESTIMATED,
            DELAYED
        )

        /**
         * Lowercases with Locale.ROOT and then matches tags exactly; "" gives EMPTY_TILE, while
         * null or an unknown tag makes first throw NoSuchElementException.
         */
        fun fromString(type: String?): TileType = values().first { it.tag == type?.lowercase(Locale.ROOT) }
    }
}
