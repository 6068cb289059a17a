/*
 * Maps an hour-style string to an entry; null or an unmatched value such as '13' falls back to
 * SYSTEM_DEFAULT.
 */
package com.beltera.datetime.formatter.implementation.model

enum class HourStyle(val value: String?) {
    SYSTEM_DEFAULT(null),
    HOURS_24("24"),
    HOURS_12("12");

    companion object {
        fun fromString(value: String?) = values().find { it.value == value } ?: SYSTEM_DEFAULT
    }
}
