/*
 * Backend boundary for reading a room by event id. The caller passes in the chosen endpoint, an
 * optional token and a context id.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.watchparty.api.model.EngagementCloudRoomResponse
import io.reactivex.rxjava3.core.Single

interface EngagementCloudRoomsBackendApi {
    fun getRoom(endpoint: Endpoint, token: String?, contextId: String, eventId: String): Single<EngagementCloudRoomResponse>
}
