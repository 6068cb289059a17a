/*
 * Bridges player error callbacks into a hot PublishProcessor stream of connection error events.
 */
package com.beltera.fixturepage.offline

import com.beltera.fixturepage.api.offline.FixturePageConnectionErrorPublisher
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class FixturePageConnectionErrorProcessor @Inject constructor() : FixturePageConnectionErrorPublisher {
    val connectionErrorProcessor: PublishProcessor<FixtureConnectionErrorEvent> = PublishProcessor.create()
    override fun onPlayerError() {
        // offer emits only when every current subscriber has pending demand; otherwise nothing is
        // delivered, and its false result goes unchecked.
        connectionErrorProcessor.offer(FixtureConnectionErrorEvent.PlayerError)
    }
}
