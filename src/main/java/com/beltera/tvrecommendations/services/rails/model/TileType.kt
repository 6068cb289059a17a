/*
 * Maps each tile kind to the lowercase tag that names it, and groups the kinds that count as
 * on-demand video.
 */
package com.beltera.tvrecommendations.services.rails.model

enum class TileType(val tag: String) {
    CATCHUP("catchup"),
    DELAYED("delayed"),
    UPCOMING("upcoming"),
    UPCOMING_ESTIMATED("upcomingestimated"),
    HIGHLIGHTS("highlights"),
    LIVE("live"),
    NAVIGATION("navigation"),
    /**
     * The tag for FEATURE is "ondemand", not "feature", so any lookup by tag must use that string.
     */
    FEATURE("ondemand"),
    ON_HOLD("onhold"),
    POSTPONED("postponed"),
    ROUNDUP("roundup"),
    COACHES("coaches"),
    CONDENSED("condensed");

    companion object {
        /**
         * Six kinds are listed here; live, delayed, upcoming, navigation, on-hold and postponed
         * tiles are left out.
         */
        val VOD_TILE_TYPES: List<TileType> = listOf(CATCHUP, HIGHLIGHTS, COACHES, CONDENSED, ROUNDUP, FEATURE)
    }
}
