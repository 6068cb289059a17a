/*
 * Answers configuration questions about watch party alerts and exposes two relays that broadcast
 * alerts and dismiss-counter resets to subscribers. Whether alerts are enabled combines a feature
 * availability check with a separate device support check. Duration and dismiss threshold come
 * from remote feature variables, with local fallbacks. The watch party event is built from stored
 * messenger details, so it is null until those details are present.
 */
package com.beltera.watchparty.implementation.alerts.service

import com.beltera.featureavailability.api.features.WatchPartyAlertsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.variables.WatchPartyAlertsFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import com.beltera.watchparty.api.WatchPartyAlertsApi
import com.beltera.watchparty.api.WatchPartyAlertsSupportCheckerApi
import com.beltera.watchparty.api.WatchPartyApi
import com.beltera.watchparty.api.model.MessengerMoreDetails
import com.beltera.watchparty.api.model.WatchPartyEvent
import com.beltera.watchparty.api.model.alerts.WatchPartyAlert
import com.beltera.watchparty.api.model.buildWatchPartyEvent
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import com.beltera.watchparty.implementation.pubnub.implementation.RtcChannelConfiguration
import com.jakewharton.rxrelay3.PublishRelay

import javax.inject.Inject

class WatchPartyAlertsService @Inject constructor(
    private val featureAvailabilityApi: WatchPartyAlertsAvailabilityApi,
    private val featureApiSupportCheckService: WatchPartyAlertsSupportCheckerApi,
    private val watchPartyService: WatchPartyApi,
    private val rtcManager: RtcManagerApi,
    private val channelConfigProvider: RtcChannelConfiguration,
    private val scheduler: ApplicationScheduler,
    private val watchPartyErrorsApi: WatchPartyErrorsApi,
    private val commonVariableApi: CommonVariableApi
) : WatchPartyAlertsApi {

    /**
     * Source for getWatchPartyEvent; while this is null, that method returns null instead of
     * building an event.
     */
    private var messengerMoreDetails: MessengerMoreDetails? = null
    /**
     * A PublishRelay delivers only to subscribers present at emission time, replays nothing, and
     * never ends with an error or completion.
     */
    override val alertsObservable: PublishRelay<WatchPartyAlert> = PublishRelay.create()
    override val resetDismissAlertsCounterObservable: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Short-circuits: the support checker is consulted only when availability is Available.
     */
    override fun isWatchPartyAlertsEnabled(): Boolean {
        return featureAvailabilityApi.watchPartyAlertsAvailability is Availability.Available &&
            featureApiSupportCheckService.isFeatureSupported()
    }

    /**
     * A missing, zero or negative variable falls back to the default: null or -3 gives 5, while 8
     * gives 8.
     */
    override fun getWatchPartyAlertsDurationInSeconds(): Int {
        return commonVariableApi.getInteger(
            FeaturevisorToggle.WATCH_PARTY_ALERTS,
            WatchPartyAlertsFeatureVariables.ALERTS_LENGTH
        ).takeIf { it != null && it > 0 } ?: WATCH_PARTY_ALERTS_DURATION_DEFAULT_IN_SECONDS
    }

    /**
     * Uses the same fallback rule as the duration, with a default of 2: 0 gives 2, while 4 gives
     * 4.
     */
    override fun getWatchPartyAlertsDismissCountThreshold(): Int {
        return commonVariableApi.getInteger(
            FeaturevisorToggle.WATCH_PARTY_ALERTS,
            WatchPartyAlertsFeatureVariables.ALERTS_DISMISS_COUNT_THRESHOLD
        ).takeIf { it != null && it > 0 } ?: WATCH_PARTY_ALERTS_DISMISS_COUNT_THRESHOLD_DEFAULT
    }

    override fun getWatchPartyEvent(): WatchPartyEvent? = messengerMoreDetails?.run {
        buildWatchPartyEvent()
    }

    companion object {
        private const val WATCH_PARTY_ALERTS_DURATION_DEFAULT_IN_SECONDS = 5
        private const val WATCH_PARTY_ALERTS_DISMISS_COUNT_THRESHOLD_DEFAULT = 2
    }
}
