/*
 * Reports watch-party alert interactions to the shared mobile analytics sender. Each public
 * callback only picks its action constant and delegates to sendEvent, which converts the alert
 * type and forwards the event's identifiers; no state is kept between calls.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.WatchPartyAlertActionType
import com.beltera.mobile.analytics.WatchPartyAlertType
import com.beltera.watchparty.api.WatchPartyAlertsAnalyticsSenderApi
import com.beltera.watchparty.api.model.WatchPartyAlertAnalyticsType
import com.beltera.watchparty.api.model.WatchPartyEvent
import javax.inject.Inject

class WatchPartyAlertsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : WatchPartyAlertsAnalyticsSenderApi {

    override fun onAlertShown(event: WatchPartyEvent, alertType: WatchPartyAlertAnalyticsType) {
        sendEvent(event, alertType, WatchPartyAlertActionType.ALERT_SHOWN)
    }

    override fun onAlertClicked(event: WatchPartyEvent, alertType: WatchPartyAlertAnalyticsType) {
        sendEvent(event, alertType, WatchPartyAlertActionType.ALERT_CLICKED)
    }

    override fun onAlertDismissed(event: WatchPartyEvent, alertType: WatchPartyAlertAnalyticsType) {
        sendEvent(event, alertType, WatchPartyAlertActionType.ALERT_DISMISSED)
    }

    private fun sendEvent(event: WatchPartyEvent, type: WatchPartyAlertAnalyticsType, action: WatchPartyAlertActionType) {
        // This when is used as an expression with no else, so it must cover every alert type; a
        // new value fails compilation until it gets a mapping here.
        val alertType = when (type) {
            WatchPartyAlertAnalyticsType.NEW_POLL -> WatchPartyAlertType.NEW_POLL
            WatchPartyAlertAnalyticsType.NEW_QUIZ -> WatchPartyAlertType.NEW_QUIZ
        }

        // Event id, title and room id are passed by position, so this order must match the
        // analytics method's parameters.
        mobileAnalyticsSender.onWatchPartyAlertsAction(
            action,
            event.eventId,
            event.eventTitle,
            event.roomId,
            alertType
        )
    }
}
