/*
 * ID verification outcomes. fromString matches exact constant names, so "ok" throws a
 * RuntimeException naming the input.
 */
package com.beltera.youthprotection.api.model

enum class YouthProtectionIdStatusCode {
    OK,
    PIN_NOT_SET,
    ID_NOT_SET,
    DISABLED;

    companion object {
        fun fromString(string: String) = requireNotNull(values().find { it.name == string }) {
            throw RuntimeException("Unknown youth protection code: $string")
        }
    }
}
