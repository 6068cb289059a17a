/*
 * Analytics event kinds for alerts: shown, clicked and dismissed.
 */
package com.beltera.watchparty.api.model.alerts

enum class WatchPartyAlertsAnalyticsEventType {
    ALERT_SHOWN,
    ALERT_CLICKED,
    ALERT_DISMISSED
}
