package com.beltera.mobile.analytics

/**
 * Two origins whose enumValue strings are their constant names in lower case.
 */
enum class SubscriptionAppEventOrigin(val enumValue: String) {
    SUBSCRIBING("subscribing"),
    RESTORING("restoring")
}
