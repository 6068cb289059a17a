/*
 * Holds an error code as three integers, parsed from a dash-separated message with UNKNOWN as
 * fallback.
 */
package com.beltera.analytics.api.events

/**
 * Error event code, it consist of 3 integers
 * category type response
 */
data class ErrorEvent(
    val category: Int,
    val type: Int,
    val response: Int
) {
    companion object {
        @JvmField
        val UNKNOWN = ErrorEvent(category = 0, type = 0, response = 0)

        fun fromCodeMessage(codeMessage: String): ErrorEvent {
            // Non-numeric parts are dropped before the size check, so "1-x-2-3" gives (1, 2, 3)
            // while "1-2" gives UNKNOWN.
            val parts = codeMessage
                .split("-")
                .mapNotNull { it.toIntOrNull() }
                .takeIf { it.size == 3 }

            return if (parts != null) {
                ErrorEvent(category = parts[0], type = parts[1], response = parts[2])
            } else {
                UNKNOWN
            }
        }
    }
}
