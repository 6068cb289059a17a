/*
 * Holds a named boolean flag; fromString sets it true only for the text "enabled", in any letter
 * case.
 */
package com.beltera.startup.api.model

import java.util.Locale

data class FeatureToggle(
    val name: String,
    val value: Boolean
) {
    companion object {
        fun fromString(name: String, value: String): FeatureToggle {
            return FeatureToggle(name, value.lowercase(Locale.ROOT) == "enabled")
        }
    }
}
