/*
 * Protection modes. fromString matches the display value, not the name, so "Strict" gives STRICT
 * and "STRICT" throws a RuntimeException.
 */
package com.beltera.youthprotection.api.model

enum class YouthProtectionType(val value: String) {
    OPTIONAL("Optional"),
    STRICT("Strict"),
    NONE("None");

    companion object {
        fun fromString(string: String) = requireNotNull(values().find { it.value == string }) {
            throw RuntimeException("Unknown youth protection type: $string")
        }
    }
}
