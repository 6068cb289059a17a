/*
 * Builds a single SubscribeListener for each factory instance and returns that same listener from
 * every get call.
 */
package com.beltera.watchparty.implementation.pubnub.callback

import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import javax.inject.Inject

class SubscribeListenerFactory @Inject constructor(
    errors: WatchPartyErrorsApi
) {

    private val subscribeListener = SubscribeListener(errors)
    fun get() = subscribeListener

}
