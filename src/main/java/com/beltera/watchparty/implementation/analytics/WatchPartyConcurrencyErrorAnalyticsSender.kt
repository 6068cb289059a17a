/*
 * Reports watch-party concurrency errors to the shared mobile analytics sender, both when the
 * error is triggered and when join is clicked. Each callback delegates to sendEvent with its own
 * action constant, and no state is kept.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.WatchPartyConcurrencyErrorActionType
import com.beltera.watchparty.api.WatchPartyConcurrencyErrorAnalyticsSenderApi
import com.beltera.watchparty.api.model.WatchPartyConcurrencyEvent
import javax.inject.Inject

class WatchPartyConcurrencyErrorAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : WatchPartyConcurrencyErrorAnalyticsSenderApi {
    override fun onConcurrencyErrorTriggered(event: WatchPartyConcurrencyEvent) {
        sendEvent(event, WatchPartyConcurrencyErrorActionType.CONCURRENCY_ERROR_TRIGGERED)
    }

    override fun onJoinWatchPartyClicked(event: WatchPartyConcurrencyEvent) {
        sendEvent(event, WatchPartyConcurrencyErrorActionType.JOIN_CLICKED)
    }

    /**
     * Unlike the alert sender, this sends no room id; the event's concurrencyError value goes
     * straight through in fourth position.
     */
    private fun sendEvent(event: WatchPartyConcurrencyEvent, action: WatchPartyConcurrencyErrorActionType) {
        mobileAnalyticsSender.onWatchPartyConcurrencyErrorAction(
            action,
            event.eventId,
            event.eventTitle,
            event.concurrencyError
        )
    }
}
