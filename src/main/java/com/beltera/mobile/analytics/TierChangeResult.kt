package com.beltera.mobile.analytics

/**
 * Success or failure, each carried as its constant name in lower case in enumValue.
 */
enum class TierChangeResult(val enumValue: String) {
    SUCCESS("success"),
    FAILURE("failure")
}
