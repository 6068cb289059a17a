/*
 * Classifies an entitlement set's product; forValue turns the token's text into a constant and
 * falls back to UNKNOWN, so an unexpected value never throws.
 */
package com.beltera.session.api.token.model

/**
 * Product type of an entitlement set: the subscription tier, a pay-per-view event or an add-on.
 */
enum class ProductType {
    TIER,
    PPV,
    ADDON,
    UNKNOWN;

    /**
     * For example, "ppv" gives PPV, "Addon" gives ADDON, and "bundle" or null gives UNKNOWN.
     */
    companion object {
        /**
         * Matches the constant's name in any letter case; null or any other text gives UNKNOWN.
         */
        fun forValue(value: String?): ProductType =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
