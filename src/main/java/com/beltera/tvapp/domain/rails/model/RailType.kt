/*
 * Lists the rail kinds, each tied to the exact string that a rail type is parsed from.
 */
package com.beltera.tvapp.domain.rails.model

enum class RailType(val railType: String) {
    STANDARD("Standard"),
    PROMO("Promo"),
    LINEAR("Linear"),
    NAVIGATION("Navigation"),
    /**
     * The parsed string differs from the constant name here, so only "Portrait" maps to SHOW.
     */
    SHOW("Portrait"),
    COMPETITORS("Competitors"),
    REPLAY("Replay"),
    BEST_OF("BestOf"),
    SPOTLIGHT("Spotlight"),
    COMING_UP("ComingUp"),
    FIXTURE("Fixture"),
    UPCOMING("upcoming"),
    UNKNOWN("_unknown"),
    FAILED("Failed"),
    SECONDARY_NAV_RAIL("secondary_nav_rail")
    ;
    companion object {
        /**
         * Matching is exact and case-sensitive: null or any unlisted string, such as "standard",
         * falls back to UNKNOWN instead of throwing.
         */
        fun fromString(type: String?) = values().firstOrNull { it.railType == type } ?: UNKNOWN
    }
}
