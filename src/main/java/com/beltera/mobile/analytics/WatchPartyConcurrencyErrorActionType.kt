/*
 * Names the watch party concurrency error actions, each with its analytics string.
 */
package com.beltera.mobile.analytics

enum class WatchPartyConcurrencyErrorActionType(val enumValue: String) {
    CONCURRENCY_ERROR_TRIGGERED("concurrency_error_triggered"),
    JOIN_CLICKED("join_clicked")
}
