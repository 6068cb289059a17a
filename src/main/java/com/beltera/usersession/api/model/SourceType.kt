/*
 * Maps source strings to types by exact, case-sensitive match.
 */
package com.beltera.usersession.api.model

enum class SourceType(val value: String) {
    NFL("NFL"),
    UNKNOWN("");

    companion object {
        fun getForValue(value: String?): SourceType {
            // Null or unmatched input gives UNKNOWN.
            return SourceType.values().find { it.value == value } ?: UNKNOWN
        }
    }
}
