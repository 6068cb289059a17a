/*
 * Maps status strings to enum constants.
 */
package com.beltera.myaccount.api.model

enum class SubscriptionStatus(val status: String) {
    ACTIVE("Active"),
    CANCELLED("Cancelled"),
    EXPIRED("Expired"),
    SUSPENDED("Suspended"),
    UNKNOWN("");

    companion object {
        /**
         * Exact, case-sensitive match; any unmatched name, e.g. "active", gives UNKNOWN.
         */
        fun fromString(name: String): SubscriptionStatus {
            values().forEach { if (it.status == name) return it }
            return UNKNOWN
        }
    }
}
