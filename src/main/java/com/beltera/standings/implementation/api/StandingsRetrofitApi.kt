/*
 * Declares a GET for competition standings at a caller-supplied path, with competition id,
 * language and country sent as query parameters.
 */
package com.beltera.standings.implementation.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StandingsRetrofitApi {

    /**
     * The response type is Any, so callers receive an untyped body.
     */
    @GET("{path}")
    fun getCompetitionStandings(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Query("id") competitionId: String,
        @Query("lang") languageCode: String,
        @Query("country") countryCode: String
    ): Single<Any>
}
