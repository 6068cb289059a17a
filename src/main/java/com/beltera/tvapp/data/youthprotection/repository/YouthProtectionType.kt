/*
 * Maps youth-protection levels to their exact, case-sensitive strings; fromString throws
 * RuntimeException for any string matching none.
 */
package com.beltera.tvapp.data.youthprotection.repository

enum class YouthProtectionType(val value: String) {
    OPTIONAL("Optional"),
    STRICT("Strict"),
    NONE("None");

    companion object {
        fun fromString(string: String): YouthProtectionType = values().firstOrNull {
            it.value == string
        } ?: throw RuntimeException("Unknown youth protection type: $string")
    }
}
