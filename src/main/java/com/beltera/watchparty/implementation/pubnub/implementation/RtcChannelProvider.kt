/*
 * Declares an injectable class that depends on the RTC engine through RtcEngineApi and is used by
 * RtcManager.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.RtcEngineApi
import javax.inject.Inject

class RtcChannelProvider @Inject constructor(
    private val rtcEngine: RtcEngineApi,
) {
}
