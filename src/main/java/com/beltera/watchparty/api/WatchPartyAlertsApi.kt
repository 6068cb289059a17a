package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.WatchPartyEvent
import com.beltera.watchparty.api.model.alerts.WatchPartyAlert
import io.reactivex.rxjava3.core.Observable

interface WatchPartyAlertsApi {

    fun getAlertsObservable(): Observable<WatchPartyAlert>

    /**
     * When false, callers are expected not to surface alerts.
     */
    val isWatchPartyAlertsEnabled: Boolean

    /**
     * Null when there is no current event to attach alerts to.
     */
    val watchPartyEvent: WatchPartyEvent?

    val watchPartyAlertsDismissCountThreshold: Int

    /**
     * Length of time an alert stays visible, in seconds.
     */
    val watchPartyAlertsDurationInSeconds: Int

    /**
     * Each emission signals that the dismiss counter should start again from zero.
     */
    val resetDismissAlertsCounterObservable: Observable<Unit>
}
