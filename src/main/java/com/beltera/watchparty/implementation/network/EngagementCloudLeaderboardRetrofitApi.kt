/*
 * Retrofit call for quiz leaderboards, filtered by a roomId query parameter. The Response wrapper
 * exposes the status and headers, and it keeps a non-2xx reply from making the Single fail.
 */
package com.beltera.watchparty.implementation.network

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface EngagementCloudLeaderboardRetrofitApi {

    @GET(value = "{path}/leaderboards/quizzes")
    fun getLeaderboard(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Query("roomId") roomId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<Response<DcJsonMap>>
}
