/*
 * Clock style keyed by the string "24", "12" or null.
 */
package com.beltera.tvapp.data.source.model.dateformatter.model

enum class HourStyle(val value: String?) {
    SYSTEM_DEFAULT(null),
    HOURS_24("24"),
    HOURS_12("12");
    companion object {
        /**
         * Any unmatched string, such as "13", falls back to SYSTEM_DEFAULT.
         */
        fun fromString(value: String? = null) = values().find { it.value == value } ?: SYSTEM_DEFAULT
    }
}
