/*
 * Names the kinds of watch party alerts, each with its analytics string.
 */
package com.beltera.mobile.analytics

enum class WatchPartyAlertType(val enumValue: String) {
    NEW_POLL("new_poll"),
    NEW_QUIZ("new_quiz")
}
