/*
 * Implements RtcManagerApi and holds three injected collaborators: the channel provider, the RTC
 * engine and the token refresher, which also depends on the engine.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.RtcEngineApi
import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import javax.inject.Inject

class RtcManager @Inject constructor(
    private val rtcChannelProvider: RtcChannelProvider,
    private val rtcEngine: RtcEngineApi,
    private val rtcTokenRefresher: RtcTokenRefresher,
) : RtcManagerApi {

}
