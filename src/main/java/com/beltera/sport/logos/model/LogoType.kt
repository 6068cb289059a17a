/*
 * Maps a logo set type string to a constant by exact match on value.
 */
package com.beltera.sport.logos.model

enum class LogoType(val value: String) {
    ENTITLEMENT("entitlementSet"),
    DEFAULT("default");

    companion object {
        /**
         * Any unmatched string, such as an empty or unknown one, falls back to DEFAULT instead of
         * throwing.
         */
        fun forValue(value: String) = values().find { it.value == value } ?: DEFAULT
    }
}
