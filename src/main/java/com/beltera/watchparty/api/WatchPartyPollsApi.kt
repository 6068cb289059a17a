/*
 * Declares a stream of poll dismissed states, each carrying a Long.
 */
package com.beltera.watchparty.api

import io.reactivex.rxjava3.core.Observable

interface WatchPartyPollsApi {

    fun getPollDismissedStateObservable(): Observable<Long>
}
