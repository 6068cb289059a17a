/*
 * Maps term strings to constants.
 */
package com.beltera.myaccount.api.model

enum class SubscriptionTerm(val value: String) {
    EVERGREEN("EVERGREEN"),
    TERMED("TERMED");

    companion object {
        /**
         * Null or any unmatched name, e.g. "termed", returns null.
         */
        fun fromString(name: String?): SubscriptionTerm? {
            values().forEach { if (it.value == name) return it }
            return null
        }
    }
}
