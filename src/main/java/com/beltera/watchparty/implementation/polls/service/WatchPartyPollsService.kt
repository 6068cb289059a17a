/*
 * Implements the watch party polls API as an injected service that holds two PublishRelay streams.
 * Each relay pushes values only to its current subscribers and replays nothing to later ones. Only
 * the dismissed-poll stream is exposed, and it is a read-only Observable.
 */
package com.beltera.watchparty.implementation.polls.service

import com.beltera.featureavailability.api.features.WatchPartyPollsAvailabilityApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.variables.api.CommonVariableApi
import com.beltera.watchparty.api.WatchPartyApi
import com.beltera.watchparty.api.WatchPartyPollsApi
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import com.beltera.watchparty.implementation.pubnub.implementation.RtcChannelConfiguration
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class WatchPartyPollsService @Inject constructor(
    private val watchPartyService: WatchPartyApi,
    private val rtcManager: RtcManagerApi,
    private val channelConfigProvider: RtcChannelConfiguration,
    private val scheduler: ApplicationScheduler,
    private val featureAvailabilityApi: WatchPartyPollsAvailabilityApi,
    private val watchPartyErrorsApi: WatchPartyErrorsApi,
    private val commonVariableApi: CommonVariableApi,
) : WatchPartyPollsApi {
    /**
     * Typed as Any, so it accepts values of any type; no method here exposes it.
     */
    private val pollsObservable: PublishRelay<Any> = PublishRelay.create()
    /**
     * Emits Long values only to current subscribers. A subscriber added after an emission misses
     * that emission, because PublishRelay keeps no last value.
     */
    private val pollDismissedStateObservable: PublishRelay<Long> = PublishRelay.create()
    
    /**
     * Returns the relay upcast to Observable, so callers can subscribe but cannot push values
     * through this type.
     */
    override fun getPollDismissedStateObservable(): Observable<Long> =
        pollDismissedStateObservable
    
    companion object
}
