/*
 * Retrofit call that reads the room tied to an event. Because the path is unencoded, the base path
 * can hold slashes, and a null token leaves out the Authorization header.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.watchparty.api.model.EngagementCloudRoomResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface EngagementCloudRoomsRetrofitApi {

    @GET(value = "{path}/rooms/event/{eventId}")
    fun getRoom(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Path("eventId") eventId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<EngagementCloudRoomResponse>
}
