/*
 * Names the actions taken on a watch party alert, each with its analytics string.
 */
package com.beltera.mobile.analytics

enum class WatchPartyAlertActionType(val enumValue: String) {
    ALERT_SHOWN("alert_shown"),
    ALERT_CLICKED("alert_clicked"),
    ALERT_DISMISSED("alert_dismissed")
}
