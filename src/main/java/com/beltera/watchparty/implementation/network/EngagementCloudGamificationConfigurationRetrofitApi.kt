/*
 * Retrofit call that fetches a room's gamification configuration as a JSON map. The path is
 * inserted unencoded, so it may span several URL segments, and a null token drops the
 * Authorization header.
 */
package com.beltera.watchparty.implementation.network

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface EngagementCloudGamificationConfigurationRetrofitApi {

    @GET("{path}/gaming/room/{roomId}/config.json")
    fun getConfiguration(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Path("roomId") roomId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<DcJsonMap>
}
