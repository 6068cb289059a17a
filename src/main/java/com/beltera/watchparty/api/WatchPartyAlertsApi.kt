/*
 * Declares the source of watch-party alerts: a stream of alerts, an enabled flag and the current
 * event if there is one. It also exposes the dismiss-count threshold, the alert duration and a
 * stream that signals when dismiss counters reset.
 */
package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.WatchPartyEvent
import com.beltera.watchparty.api.model.alerts.WatchPartyAlert
import io.reactivex.rxjava3.core.Observable

interface WatchPartyAlertsApi {

    val alertsObservable: Observable<WatchPartyAlert>

    fun isWatchPartyAlertsEnabled(): Boolean

    fun getWatchPartyEvent(): WatchPartyEvent?

    fun getWatchPartyAlertsDismissCountThreshold(): Int

    fun getWatchPartyAlertsDurationInSeconds(): Int

    val resetDismissAlertsCounterObservable: Observable<Unit>
}
