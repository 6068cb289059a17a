/*
 * Accepts any heartbeat and completes at once without sending it; DefaultDispatcherFactory hands
 * it out when the playback flag is NotAvailable.
 */
package com.beltera.playback.analytics.implementation.dispatcher

import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import com.beltera.playback.analytics.implementation.hearbeat.HeartbeatMetadata
import io.reactivex.rxjava3.core.Completable

class StubDispatcher : Dispatcher {

    override fun dispatch(heartbeat: Heartbeat, heartbeatMetadata: HeartbeatMetadata) = Completable.complete()!!
}
