/*
 * Defines how a heartbeat and its metadata are handed off for delivery, with success or failure
 * reported through a Completable.
 */
package com.beltera.playback.analytics.implementation.dispatcher

import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import com.beltera.playback.analytics.implementation.hearbeat.HeartbeatMetadata
import io.reactivex.rxjava3.core.Completable

interface Dispatcher {
    fun dispatch(heartbeat: Heartbeat, heartbeatMetadata: HeartbeatMetadata): Completable
}
