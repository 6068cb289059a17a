/*
 * Lists four portability states, each paired with a backendName string for matching text values.
 */
package com.beltera.startup.api.model

enum class CountryPortabilityStatus(val backendName: String) {
    NATIVE("Native"),
    PORTABILITY_AVAILABLE("PortabilityAvailable"),
    NATIVE_AND_PORTABILITY_AVAILABLE("NativeAndPortabilityAvailable"),
    NONE("None")
}
