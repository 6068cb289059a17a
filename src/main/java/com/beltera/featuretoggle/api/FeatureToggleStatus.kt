/*
 * Two-valued toggle status pairing each state with its Boolean and a set of private string forms,
 * plus converters from plain and nullable Booleans.
 */
package com.beltera.featuretoggle.api

enum class FeatureToggleStatus(val boolean: Boolean, private vararg val strings: String) {
    ENABLED(true, "true", "enabled", "on"),
    DISABLED(false, "false", "disabled", "off"),

    ;

    companion object {
        fun fromBoolean(value: Boolean) = when (value) {
            true -> ENABLED
            false -> DISABLED
        }

        /**
         * Null in gives null out, while false maps to DISABLED through fromBoolean.
         */
        fun fromNullableBoolean(value: Boolean?) = value?.let {
            fromBoolean(it)
        }
    }
}
