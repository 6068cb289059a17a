/*
 * Declares the analytics sink for watch-party alerts, with callbacks for when an alert is shown,
 * clicked or dismissed. Each callback receives the event concerned and whether the alert was a
 * poll or a quiz.
 */
package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.WatchPartyAlertAnalyticsType
import com.beltera.watchparty.api.model.WatchPartyEvent

interface WatchPartyAlertsAnalyticsSenderApi {

    fun onAlertShown(watchPartyEvent: WatchPartyEvent, watchPartyAlertAnalyticsType: WatchPartyAlertAnalyticsType)

    fun onAlertClicked(watchPartyEvent: WatchPartyEvent, watchPartyAlertAnalyticsType: WatchPartyAlertAnalyticsType)

    fun onAlertDismissed(watchPartyEvent: WatchPartyEvent, watchPartyAlertAnalyticsType: WatchPartyAlertAnalyticsType)
}
