package com.beltera.mobile.analytics

/**
 * A single restore type whose enumValue is its constant name in lower case.
 */
enum class SubscriptionAppRestoreType(val enumValue: String) {
    AUTOMATIC("automatic")
}
