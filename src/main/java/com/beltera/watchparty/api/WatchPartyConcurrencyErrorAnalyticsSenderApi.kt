/*
 * Declares the analytics callbacks for a watch-party concurrency error, fired when the error is
 * triggered and when the user clicks to join.
 */
package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.WatchPartyConcurrencyEvent

interface WatchPartyConcurrencyErrorAnalyticsSenderApi {

    fun onConcurrencyErrorTriggered(watchPartyConcurrencyEvent: WatchPartyConcurrencyEvent)

    fun onJoinWatchPartyClicked(watchPartyConcurrencyEvent: WatchPartyConcurrencyEvent)
}
