/*
 * Retrofit POST that fetches a user token for a room as a JSON map. It sends no body, only path
 * values and headers.
 */
package com.beltera.watchparty.implementation.network

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EngagementCloudTokensRetrofitApi {

    @POST(value = "{path}/tokens/users/room/{roomId}")
    fun getRoomToken(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Path("roomId") roomId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<DcJsonMap>
}
