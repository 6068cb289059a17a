/*
 * Describes the Retrofit call that posts a heartbeat as the request body and copies its session id
 * and index into request headers.
 */
package com.beltera.playback.analytics.implementation.backend

import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TotalRekallRetrofitApi {

    /**
     * The path is inserted unescaped, so any slashes in the endpoint path survive, and a null
     * Authorization value makes Retrofit leave that header out.
     */
    @Headers("Content-Encoding: gzip")
    @POST("{path}")
    fun sendHeartbeat(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Header("X-Total-Rekall-Session-Id") sessionId: String,
        @Header("X-Total-Rekall-Index") heartbeatIndex: Int,
        @Body heartbeat: Heartbeat
    ): Completable
}
