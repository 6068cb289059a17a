/*
 * Turns rail type strings into enum constants, and uses UNKNOWN when nothing matches.
 */
package com.beltera.rails.api.model

enum class RailType(val railType: String) {
    STANDARD("Standard"),
    PROMO("Promo"),
    LINEAR("Linear"),
    NAVIGATION("Navigation"),
    PORTRAIT("Portrait"),
    UNKNOWN("_unknown"),
    FAILED("Failed");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or "standard" gives UNKNOWN.
         */
        fun fromString(railType: String?) = values().find { it.railType == railType } ?: UNKNOWN
    }
}
