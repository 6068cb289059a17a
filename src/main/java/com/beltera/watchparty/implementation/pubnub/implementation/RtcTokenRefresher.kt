/*
 * Combines four injected collaborators: the engagement cloud tokens network API, the RTC engine
 * through RtcEngineApi, a watch party error service of the type SubscribeListener reports to, and
 * an application scheduler.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.scheduler.ApplicationScheduler
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.network.EngagementCloudTokensNetworkApi
import com.beltera.watchparty.implementation.pubnub.api.RtcEngineApi
import javax.inject.Inject

class RtcTokenRefresher @Inject constructor(
    private val engagementCloudTokensNetworkApi: EngagementCloudTokensNetworkApi,
    private val rtcEngine: RtcEngineApi,
    private val watchPartyErrorsApi: WatchPartyErrorsApi,
    private val scheduler: ApplicationScheduler) {

    companion object
}
