package com.beltera.mobile.analytics

/**
 * Two subscription types, each with its constant name in lower case as enumValue.
 */
enum class SubscriptionType(val enumValue: String) {
    DAZN("dazn"),
    NFL("nfl")
}
