/*
 * Retrofit endpoint fetching a score header from a caller-supplied path, kept unencoded so slashes
 * survive, with id and lang query parameters.
 */
package com.beltera.fixturepage.scoreheader

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ScoreHeaderRetrofitApi {
    @GET("{path}")
    fun getScoreHeader(
        @Path("path", encoded = true) path: String,
        @Query("id") id: String,
        @Query("lang") languageCode: String,
    ): Single<Any>
}
