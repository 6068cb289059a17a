/*
 * Relays cast state integers: it stores each reported state and emits it to observers.
 */
package com.beltera.chromecast.implementation.message

import com.beltera.chromecast.api.ChromecastRelay
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ChromecastStateRelay @Inject constructor() : ChromecastRelay {

    /**
     * Replays only the latest state to each new subscriber. Before the first report, subscribers
     * wait.
     */
    private val castStateRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    override fun onCastStateChanged(newState: Int) {
        castStateRelay.accept(newState)
    }

    override fun observeCastState(): Observable<Int> = castStateRelay
}
