/*
 * Declares one GET whose whole relative URL is the encoded path. Unlike FollowRetrofitApi, it
 * sends the country under the query key country and returns an untyped body.
 */
package com.beltera.follow.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowShortcutsRetrofitApi {
    @GET("{path}")
    fun getFollowShortcuts(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("languageCode") languageCode: String,
        @Query("country") countryCode: String,
    ): Single<Any>
}
