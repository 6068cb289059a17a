/*
 * Declares the transport contract for posting one heartbeat to a given endpoint, with an optional
 * authorization header, completing or failing as a Completable.
 */
package com.beltera.playback.analytics.implementation.backend

import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable

interface TotalRekallBackendApi {

    fun sendHeartbeat(endpoint: Endpoint, authorizationHeader: String?, heartbeat: Heartbeat): Completable
}
